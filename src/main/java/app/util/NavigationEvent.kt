package app.util

/** What a screen's view model asks the screen to do with navigation. */
enum class NavigationEvent {
    BACK,
}
