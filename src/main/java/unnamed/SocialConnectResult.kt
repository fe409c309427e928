/*
 * A mutation result that keeps its user id and avatar private.
 */
package unnamed

class SocialConnectResult(
        private val userId: String,
        private val socialNetworkAvatar: String
) : MutationResult()
