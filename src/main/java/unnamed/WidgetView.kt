/*
 * Loading view that ClientCodePresenter asks to load a web widget from a client code.
 */
package unnamed

interface WidgetView : LoadingView {
    fun loadWebWidget(code: String)
}
