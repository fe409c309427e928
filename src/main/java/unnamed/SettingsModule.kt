package unnamed

class SettingsModule {

    /**
     * Builds a new interactor over the given repository on every call.
     */
    fun provideSettingsInteractor(settingRepositoryI: SettingRepository) : SettingsResetPresenter {
        return SettingsResetPresenter(settingRepositoryI)
    }

}
