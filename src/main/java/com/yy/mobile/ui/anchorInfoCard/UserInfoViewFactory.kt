package com.yy.mobile.ui.anchorInfoCard

/** The flavor type of the user-info card's views, holding its actual classes. */
interface UserInfoViewFactory {
    /**
     * Actual classes of this type; the current flavor picks which is created.
     */
    class VivoFactory : UserInfoViewFactory

    class AnchorVivoFactory : UserInfoViewFactory

    class DefaultFactory : UserInfoViewFactory
}
