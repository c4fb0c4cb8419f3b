package app.di2;

/**
 * Only records an owning ServiceFactory and an index, both fixed once built.
 */
public final class ViewModelFactoryProvider implements l1.b_2 {

    public final ServiceFactory owner;
    public final int index;

    public ViewModelFactoryProvider(ServiceFactory owner, int index)  {

        this.index = index;
        this.owner = owner;
    }
}
