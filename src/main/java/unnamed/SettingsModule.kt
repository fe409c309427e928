package unnamed

class SettingsModule {

    /**
     * Builds a new presenter over the given repository on every call.
     */
    fun provideSettingsResetPresenter(settingRepositoryI: SettingRepository) : SettingsResetPresenter {
        return SettingsResetPresenter(settingRepositoryI)
    }

}
