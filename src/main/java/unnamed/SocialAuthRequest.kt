package unnamed

typealias SocialConnectResult = SocialAuthRequest

/**
 * Inherits errors, id and token from MutationResult, all left at defaults.
 */
class SocialAuthRequest(
        private val userId: String,
        private val socialNetworkAvatar: String
) : MutationResult()
