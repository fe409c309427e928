// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed

// Other names the code gives the same types.
typealias InjectPresenter = com.arellomobile.mvp.presenter.InjectPresenter
