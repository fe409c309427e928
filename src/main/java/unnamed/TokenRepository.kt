package unnamed

/**
 * ChatPresenter.openWidget reads this and passes it to the view.
 */
interface TokenRepository{
    var token: String
}
