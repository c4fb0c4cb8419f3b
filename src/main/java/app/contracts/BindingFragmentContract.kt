package app.contracts

/**
 * Marks a data-binding screen (layout id, view model, observeViewModel come from BaseBindingFragment);
 * it declares no members.
 */
interface BindingFragmentContract
