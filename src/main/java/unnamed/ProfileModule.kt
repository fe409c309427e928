/*
 * Assembles the user-profile presenter from ten interactors split across two repositories. Image
 * ids, avatar, payment status and user actions go through UserRepository, while file upload and
 * the removal of desired movies, favourite movies and favourite cinemas go through
 * MediaRepository. The profile data loader needs both. The presenter also gets UserRepository
 * directly, along with the shared action and user-state buses.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    /**
     * The loader's constructor takes UserRepository before MediaRepository, matching this method's
     * parameters.
     */
    @Provides
    fun provideLoadProfileDataModelInteractor(
        userRepository: UserRepository,
        mediaRepository: MediaRepository
    ): LoadProfileDataModelInteractor {
        return LoadProfileDataModelInteractor(
            userRepository,
            mediaRepository
        )
    }

    @Provides
    fun provideRemoveImageIdInteractor(
        userRepository: UserRepository
    ): RemoveImageIdInteractor {
        return RemoveImageIdInteractor(
            userRepository
        )
    }

    @Provides
    fun provideAddImageInteractor(
        userRepository: UserRepository
    ): AddImageInteractor {
        return AddImageInteractor(
            userRepository
        )
    }

    /**
     * Uploads use MediaRepository, which RepositoryModule builds over both GraphQlApi and HttpApi,
     * while AddImageInteractor above works on UserRepository.
     */
    @Provides
    fun provideUploadFileInteractor(
        mediaRepository: MediaRepository
    ): UploadFileInteractor {
        return UploadFileInteractor(mediaRepository)
    }

    /**
     * The three removal interactors each take only MediaRepository and differ only by type, which
     * is what keeps their positional order checked at compile time.
     */
    @Provides
    fun provideRemoveDesiredMovieInteractor(
        mediaRepository: MediaRepository
    ): RemoveDesiredMovieInteractor {
        return RemoveDesiredMovieInteractor(mediaRepository)
    }

    @Provides
    fun provideRemoveFavoriteMovieInteractor(
        mediaRepository: MediaRepository
    ): RemoveFavoriteMovieInteractor {
        return RemoveFavoriteMovieInteractor(mediaRepository)
    }

    @Provides
    fun provideRemoveFavoriteCinemaInteractor(
        mediaRepository: MediaRepository
    ): RemoveFavoriteCinemaInteractor {
        return RemoveFavoriteCinemaInteractor(mediaRepository)
    }

    @Provides
    fun providePaymentStatusInteractor(
        userRepository: UserRepository
    ): PaymentStatusInteractor {
        return PaymentStatusInteractor(userRepository)
    }

    @Provides
    fun provideSendPerformActionInteractor(
        userRepository: UserRepository
    ): UserActionUseCase {
        return UserActionUseCase(userRepository)
    }

    /**
     * Setting the avatar goes through UserRepository, not MediaRepository.
     */
    @Provides
    fun provideSetProfileAvatarInteractor(
        userRepository: UserRepository
    ): SetProfileAvatarInteractor {
        return SetProfileAvatarInteractor(userRepository)
    }

    /**
     * UserProfilePresenter takes addImageInteractor and setProfileAvatarInteractor before
     * uploadFileInteractor, unlike this method's parameter order. Each argument has its own type,
     * so a slip fails to compile instead of swapping behaviour.
     */
    @Provides
    fun provideUserProfilePresenter(
        loadProfileDataModelInteractor: LoadProfileDataModelInteractor,
        removeImageIdInteractor: RemoveImageIdInteractor,
        uploadFileInteractor: UploadFileInteractor,
        addImageInteractor: AddImageInteractor,
        setProfileAvatarInteractor: SetProfileAvatarInteractor,
        sendPerformActionInteractor: UserActionUseCase,
        paymentStatusInteractor: PaymentStatusInteractor,
        removeDesiredMovieInteractor: RemoveDesiredMovieInteractor,
        removeFavoriteMovieInteractor: RemoveFavoriteMovieInteractor,
        removeFavoriteCinemaInteractor: RemoveFavoriteCinemaInteractor,
        userRepository: UserRepository,
        performActionBus: PerformActionBus,
        userStateBus: UserStateBus
    ): UserProfilePresenter {
        // Traced by position, uploadFileInteractor is parameter three but argument five,
        // addImageInteractor moves from four to three and setProfileAvatarInteractor moves from
        // five to four. The remaining ten keep their places.
        return UserProfilePresenter(
            loadProfileDataModelInteractor,
            removeImageIdInteractor,
            addImageInteractor,
            setProfileAvatarInteractor,
            uploadFileInteractor,
            sendPerformActionInteractor,
            paymentStatusInteractor,
            removeDesiredMovieInteractor,
            removeFavoriteMovieInteractor,
            removeFavoriteCinemaInteractor,
            userRepository,
            performActionBus,
            userStateBus
        )
    }

}
