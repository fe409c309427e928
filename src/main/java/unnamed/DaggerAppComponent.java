/*
 * Wires the app's object graph with Dagger. A root component holds app-wide providers for storage,
 * HTTP and GraphQL clients, APIs, repositories, event buses and the chat socket. Two activity
 * subcomponents hold per-screen presenters, and each of them has its own fragment subcomponents.
 * Builder.build() defaults the modules, requires the App and constructs the root, whose
 * initialize() assigns every provider in dependency order. For each injection, a fresh
 * subcomponent builder comes from a class-keyed map, receives the instance and builds a child
 * graph that injects its members. Child graphs read the root's provider fields directly, so
 * objects cached by DoubleCheck in the root are shared with every child.
 */
package unnamed;

import android.support.v4.app.Fragment;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.CustomTypeAdapter;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.garmevo.kinodating.App;
import ru.garmevo.kinodating.ui.activity.LoginActivity;
import ru.garmevo.kinodating.ui.activity.LoginActivity_MembersInjector;
import ru.garmevo.kinodating.ui.activity.MainActivity;
import ru.garmevo.kinodating.ui.activity.MainActivity_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.SearchFragment;
import ru.garmevo.kinodating.ui.fragment.SearchFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.UserFilterFragment;
import ru.garmevo.kinodating.ui.fragment.UserFilterFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.chat.ChatFragment;
import ru.garmevo.kinodating.ui.fragment.chat.ChatFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileDataFragment;
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileDataFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileSettingsFragment;
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileSettingsFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.login.PermissionsFragment;
import ru.garmevo.kinodating.ui.fragment.login.PermissionsFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.login.SignInFragment;
import ru.garmevo.kinodating.ui.fragment.login.SignInFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.main.CardsFragment;
import ru.garmevo.kinodating.ui.fragment.main.CardsFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.main.MatchesFragment;
import ru.garmevo.kinodating.ui.fragment.main.MatchesFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment;
import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment_MembersInjector;
import ru.garmevo.kinodating.ui.fragment.main.WebWidgetFragment;
import ru.garmevo.kinodating.ui.fragment.main.WebWidgetFragment_MembersInjector;

/**
 * Root graph. Every field is assigned once, inside initialize(), before the constructor returns.
 * The inner subcomponent classes read these fields through the enclosing instance, so child graphs
 * can only be built after construction has finished.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Built from activityInjectorProvider alone. inject(App) delegates to it, so the App's members
   * can only come from the activity dispatcher.
   */
  private MembersInjector<App> injector;

  /**
   * Built from contextProvider, so it depends on the App given to the builder. Its only direct
   * reader is localStorageProvider.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The single store under the user settings store, the token repository and the user repository.
   * Those three are unscoped, but each reads this one cached instance.
   */
  private Provider<LocalStorage> localStorageProvider;

  /**
   * Unscoped, so separate readers may hold different store objects. Its readers are the settings
   * reset presenter, the sign-in interactors and presenter, the location presenter, the main
   * screen presenter, the profile edit presenter and EditProfileSettingsFragment itself.
   */
  private Provider<UserSettingsStore> userSettingsStoreProvider;

  /**
   * Cached for the life of this component and built on basicOkHttpClientProvider. Every MainActivity
   * graph receives this same socket instance.
   */
  private Provider<ChatSocket> chatSocketProvider;

  /**
   * Unscoped. It combines graphQlApiProvider with apiServiceProvider, and it is read by the
   * profile and search fragment graphs.
   */
  private Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Profile, cards and matches presenters all receive it.
   */
  private Provider<PerformActionBus> performActionBusProvider;

  /**
   * Cached once per root component. It is handed to the main screen, profile, profile edit,
   * search, field edit, cards, match list and filter presenters, so all of them hold the same bus.
   */
  private Provider<UserStateBus> userStateBusProvider;

  /**
   * Unscoped and built on apiServiceProvider. Its readers are the interactors of the chat and
   * matches fragment graphs.
   */
  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Unscoped GraphQL registration API. apolloClientProvider is its only input, and
   * registrationRepositoryProvider is its only reader.
   */
  private Provider<RegistrationApi> registrationApiProvider;

  /**
   * Cached. The main screen, chat and match list presenters all receive this one instance.
   */
  private Provider<SocketBus> socketBusProvider;

  /**
   * Unscoped, so each get() creates a new DispatchingAndroidInjector. Every one of them looks up
   * the same two-entry map of factory providers.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Holds exactly two keys, LoginActivity.class and MainActivity.class. No other activity class
   * has a factory in the root graph.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoriesProvider;

  /**
   * Each get() returns a new LoginActivitySubcomponentBuilder, so builder state is never shared
   * between activity instances. For example, two LoginActivity instances get two builders, two
   * child graphs and two SettingsResetPresenters, all over one cached LocalStorage.
   */
  private Provider<LoginActivitySubcomponent.Builder.BuilderImpl>
      loginActivitySubcomponentBuilderProvider;

  /**
   * Holds the same object as loginActivitySubcomponentBuilderProvider, seen through a raw cast as
   * a provider of activity injector factories.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> loginActivityInjectorFactoryProvider;

  /**
   * Each get() returns a new builder that is bound to this root, so each MainActivity instance
   * gets its own child graph.
   */
  private Provider<MainActivitySubcomponent.Builder.BuilderImpl>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Holds the same object as mainActivitySubcomponentBuilderProvider, cast so that it fits the
   * activity factory map.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> mainActivityInjectorFactoryProvider;

  /**
   * Returns the exact App instance that was bound on the builder, on every call.
   */
  private Provider<App> appProvider;

  /**
   * Context from ContextModule, derived from appProvider. Its readers are shared preferences, the
   * push token interactor and the two RxLocation providers, one in the permissions graph and one
   * in the main activity graph.
   */
  private Provider<Context> contextProvider;

  /**
   * Unscoped GraphQL API built on tokenApolloClientProvider. It feeds the user and media
   * repositories.
   */
  private Provider<GraphQlApi> graphQlApiProvider;

  /**
   * Client given only the Stetho interceptor. It feeds apolloClientProvider.
   */
  private Provider<OkHttpClient> stethoOkHttpClientProvider;

  /**
   * Built from networkModule with no other input. The client providers read it only after it is
   * assigned.
   */
  private Provider<Interceptor> stethoInterceptorProvider;

  /**
   * Cached string adapter that is passed to both Apollo client providers.
   */
  private Provider<CustomTypeAdapter<String>> stringTypeAdapterProvider;

  /**
   * Unscoped Apollo client built on stethoOkHttpClientProvider. Its only reader is
   * registrationApiProvider.
   */
  private Provider<ApolloClient> apolloClientProvider;

  /**
   * Unscoped, with registrationApiProvider as its only input. The sign-in graph's app token and
   * token actuality interactors read it.
   */
  private Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Unscoped, built from localStorageProvider and graphQlApiProvider. Most interactors, presenters
   * and members injectors in the child graphs take it.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Its readers are the auth interceptor, the chat socket, the HTTP API, the sign-in token
   * actuality interactor, AuthPresenter, the profile edit presenter and the chat presenter.
   */
  private Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Unscoped interceptor built from the token repository. Its only reader is
   * interceptorsOkHttpClientProvider.
   */
  private Provider<Interceptor> tokenInterceptorProvider;

  /**
   * Client given the token interceptor and the Stetho interceptor. It feeds tokenApolloClientProvider.
   */
  private Provider<OkHttpClient> interceptorsOkHttpClientProvider;

  /**
   * Differs from apolloClientProvider only in the client it is built on: this one is built on the
   * client that also carries the token interceptor.
   */
  private Provider<ApolloClient> tokenApolloClientProvider;

  /**
   * Client given defaultInterceptorProvider plus the Stetho interceptor. Both Retrofit providers are
   * built on this one client.
   */
  private Provider<OkHttpClient> retrofitOkHttpClientProvider;

  /**
   * Client from ProvideBasicOkHttpClientFactory with no interceptor passed in. Only chatSocketProvider uses
   * it.
   */
  private Provider<OkHttpClient> basicOkHttpClientProvider;

  /**
   * Cached interceptor from networkModule. Its only reader is retrofitOkHttpClientProvider.
   */
  private Provider<Interceptor> defaultInterceptorProvider;

  /**
   * Cached, so both Retrofit instances receive one call adapter factory.
   */
  private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  /**
   * Cached, so both Retrofit instances receive one converter factory.
   */
  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Cached Retrofit instance. It and retrofitProvider take the same client, call adapter and
   * converter providers, and they differ only in the factory that builds them.
   */
  private Provider<Retrofit> chatRetrofitProvider;

  /**
   * Cached. Together with chatRetrofitProvider it is an input of apiServiceProvider.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Cached HTTP API built from both Retrofit instances and the token repository. The media and
   * chat repositories both read it.
   */
  private Provider<HttpApi> apiServiceProvider;

  /**
   * Private. Only Builder.build() calls it, and build() has already checked that app is set. The
   * assert runs only when assertions are enabled, so that earlier check is the guard that always
   * applies.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for the root graph. The returned builder has every module unset until build()
   * fills it in.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the fields passed to it, so
   * a field must be assigned above every line that passes it. For example, moving
   * tokenRepositoryProvider below tokenInterceptorProvider would hand null to ProvideAuthInterceptorFactory.
   * Providers wrapped in DoubleCheck give one instance for the life of this component. Unwrapped
   * ones go back to their factory on every get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous factory reads no other field, so it can be assigned first.
    this.loginActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<LoginActivitySubcomponent.Builder.BuilderImpl>() {
          @Override
          public LoginActivitySubcomponent.Builder.BuilderImpl get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    // The raw cast lets the builder provider sit in the activity factory map without a wrapper.
    // Each get() through either field still yields a new builder.
    this.loginActivityInjectorFactoryProvider =
        (Provider) loginActivitySubcomponentBuilderProvider;

    this.mainActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<MainActivitySubcomponent.Builder.BuilderImpl>() {
          @Override
          public MainActivitySubcomponent.Builder.BuilderImpl get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    this.mainActivityInjectorFactoryProvider =
        (Provider) mainActivitySubcomponentBuilderProvider;

    // The capacity of 2 matches the two put() calls. Both factory providers are read at this
    // point, so they must be assigned above. For example, a lookup for MainActivity.class returns
    // mainActivityInjectorFactoryProvider.
    this.activityInjectorFactoriesProvider =
        MapProviderFactory
            .<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(2)
            .put(LoginActivity.class, loginActivityInjectorFactoryProvider)
            .put(MainActivity.class, mainActivityInjectorFactoryProvider)
            .build();

    // Reads the map provider assigned just above. Swapping these two lines would pass null to the
    // dispatcher factory.
    this.activityInjectorProvider =
        DispatchingAndroidInjector_Factory.create(activityInjectorFactoriesProvider);
    // The App receives only what activityInjectorProvider supplies; nothing else in the root graph
    // reaches it.
    this.injector = AppMembersInjector.create(activityInjectorProvider);
    // InstanceFactory needs a non-null instance. build() has already thrown if app was unset, so
    // this cannot receive null.
    this.appProvider = InstanceFactory.create(builder.app);
    // contextModule is non-null here because build() defaults it before constructing this
    // component.
    this.contextProvider = ProvideContextFactory.create(builder.contextModule, appProvider);
    // SharedPreferences and the LocalStorage over it are cached. userSettingsStoreProvider is not, so
    // each get() asks ProvideSettingRepositoryFactory again, always over the same cached LocalStorage.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            ProvideSharedPreferencesFactory.create(builder.storageModule, contextProvider));
    this.localStorageProvider =
        DoubleCheck.provider(
            ProvideLocalStorageFactory.create(builder.storageModule, sharedPreferencesProvider));
    this.userSettingsStoreProvider = ProvideSettingRepositoryFactory.create(builder.repositoryModule, localStorageProvider);
    // One Stetho interceptor instance is shared by stethoOkHttpClientProvider,
    // interceptorsOkHttpClientProvider and retrofitOkHttpClientProvider.
    this.stethoInterceptorProvider =
        DoubleCheck.provider(ProvideStethoInterceptorFactory.create(builder.networkModule));
    // Unscoped, so every apolloClientProvider get() goes back to ProvideStethoOkHttpClientFactory.
    this.stethoOkHttpClientProvider =
        ProvideStethoOkHttpClientFactory.create(builder.networkModule, stethoInterceptorProvider);
    // One adapter instance serves both Apollo clients, and it must be assigned before either of
    // them.
    this.stringTypeAdapterProvider =
        DoubleCheck.provider(ProvideStringTypeAdapterFactory.create(builder.networkModule));
    // This session uses the header-only client. Registration goes through it, while the user
    // repository goes through tokenApolloClientProvider.
    this.apolloClientProvider =
        ProvideApolloClientAltFactory.create(builder.networkModule, stethoOkHttpClientProvider, stringTypeAdapterProvider);
    // Besides apolloClientProvider, its GraphQL chain is cached only at the string adapter and the
    // Stetho interceptor. Everything else on it is asked again on each get().
    this.registrationApiProvider =
        ProvideRegistrationApiFactory.create(builder.networkModule, apolloClientProvider);
    // Must follow registrationApiProvider. Its readers are the two sign-in interactors that take
    // it.
    this.registrationRepositoryProvider =
        ProvideRegistrationRepositoryFactory.create(builder.repositoryModule, registrationApiProvider);
    // Unscoped, but it reads from the cached localStorageProvider, so every instance sees the same
    // stored data.
    this.tokenRepositoryProvider =
        ProvideTokenRepositoryFactory.create(builder.repositoryModule, localStorageProvider);
    // Takes tokenRepositoryProvider, which is assigned on the line above. The auth interceptor
    // cannot be built earlier than that.
    this.tokenInterceptorProvider =
        ProvideAuthInterceptorFactory.create(builder.networkModule, tokenRepositoryProvider);
    // The interceptors are passed token first, then Stetho. Both must already be assigned.
    this.interceptorsOkHttpClientProvider =
        ClientWithInterceptorsFactory.create(
            builder.networkModule, tokenInterceptorProvider, stethoInterceptorProvider);
    // Shares stringTypeAdapterProvider with apolloClientProvider but is built on the client that
    // also carries the token interceptor.
    this.tokenApolloClientProvider =
        ProvideApolloClientFactory.create(builder.networkModule, interceptorsOkHttpClientProvider, stringTypeAdapterProvider);
    // ProvideGraphQlApiFactory yields the GraphQlApi here, and it is built on
    // tokenApolloClientProvider.
    this.graphQlApiProvider =
        ProvideGraphQlApiFactory.create(builder.networkModule, tokenApolloClientProvider);
    // Neither this provider nor graphQlApiProvider, tokenApolloClientProvider or
    // interceptorsOkHttpClientProvider is wrapped in DoubleCheck. On this path only
    // localStorageProvider, the string adapter and the Stetho interceptor are cached.
    this.userRepositoryProvider =
        ProvideUserRepositoryFactory.create(
            builder.repositoryModule, localStorageProvider, graphQlApiProvider);
    // The buses are created from busModule alone, so their position among the other assignments is
    // constrained only by their readers.
    this.userStateBusProvider =
        DoubleCheck.provider(ProvideUserStateBusFactory.create(builder.busModule));
    this.socketBusProvider = DoubleCheck.provider(ProvideSocketBusFactory.create(builder.busModule));
    // Built from networkModule with no interceptor provider passed in. Being cached, it yields one
    // client for the one cached socket.
    this.basicOkHttpClientProvider =
        DoubleCheck.provider(ProvideBasicOkHttpClientFactory.create(builder.networkModule));
    // Must stay below basicOkHttpClientProvider and tokenRepositoryProvider.
    this.chatSocketProvider =
        DoubleCheck.provider(
            ProvideOkHttpSocketManagerFactory.create(builder.socketModule, basicOkHttpClientProvider, tokenRepositoryProvider));
    // Must come before retrofitOkHttpClientProvider, which takes it as its first interceptor.
    this.defaultInterceptorProvider =
        DoubleCheck.provider(ProvideDefaultInterceptorFactory.create(builder.networkModule));
    // Must stay below defaultInterceptorProvider and stethoInterceptorProvider.
    this.retrofitOkHttpClientProvider =
        DoubleCheck.provider(
        ClientWithTwoInterceptorsFactory.create(
            builder.networkModule, defaultInterceptorProvider, stethoInterceptorProvider));
    // The call adapter and converter providers must both precede the two Retrofit providers that
    // read them.
    this.rxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(RxAdapterFactory.create(builder.networkModule));
    this.gsonConverterFactoryProvider =
        DoubleCheck.provider(GsonFactory.create(builder.networkModule));
    // Takes the cached client, call adapter and converter. retrofitProvider below takes the same
    // three providers.
    this.chatRetrofitProvider =
        DoubleCheck.provider(
            ProvideChatRetrofitFactory.create(
                builder.networkModule,
                retrofitOkHttpClientProvider,
                rxJava2CallAdapterFactoryProvider,
                gsonConverterFactoryProvider));
    this.retrofitProvider =
        DoubleCheck.provider(
            ProvideRetrofitFactory.create(
                builder.networkModule,
                retrofitOkHttpClientProvider,
                rxJava2CallAdapterFactoryProvider,
                gsonConverterFactoryProvider));
    // Needs both Retrofit providers and tokenRepositoryProvider, so it has to come after all
    // three.
    this.apiServiceProvider =
        DoubleCheck.provider(
        ProvideHttpApiFactory.create(
            builder.networkModule,
            chatRetrofitProvider,
            retrofitProvider,
            tokenRepositoryProvider));
    // Must follow both graphQlApiProvider and apiServiceProvider. Because it is unscoped, each
    // get() asks ProvideMediaRepositoryFactory again.
    this.mediaRepositoryProvider =
        ProvideMediaRepositoryFactory.create(
            builder.repositoryModule, graphQlApiProvider, apiServiceProvider);
    // Assigned late, but only child graphs read it, and those graphs exist only after initialize()
    // returns.
    this.performActionBusProvider =
        DoubleCheck.provider(ProvidePerformActionBusFactory.create(builder.busModule));
    // Last assignment in the root. Only MainActivity's chat and matches fragment graphs read it.
    this.chatRepositoryProvider =
        ProvideChatRepositoryFactory.create(builder.repositoryModule, apiServiceProvider);
  }

  /**
   * Fills the App's members from the activity injector. The App passed here is not stored; the
   * component keeps using the one bound on the builder.
   */
  @Override
  public void inject(App app) {
    injector.injectMembers(app);
  }

  /**
   * Collects one LoginActivity before its graph is built. seedInstance() must run before build(),
   * because build() on an unseeded builder throws IllegalStateException.
   */
  final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent.Builder.BuilderImpl {
    /**
     * No setter for it exists in this class, so createSubcomponent() always fills it with a new
     * SettingsModule.
     */
    private SettingsModule settingsModule;

    private LoginActivity activity;

    private LoginActivitySubcomponentBuilder() {
    }

    /**
     * build() and createSubcomponent() do the same work; build() returns the result as a raw
     * AndroidInjector.
     */
    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * The cast throws ClassCastException for any object that is not a LoginActivity. A null passes
     * the cast and then fails with NullPointerException in setActivity().
     */
    @Override
    public void seedInstance(Object loginActivity) {
      setActivity((LoginActivity) loginActivity);
    }

    /**
     * The module is defaulted before the activity check. A missing activity fails with
     * "ru.garmevo.kinodating.ui.activity.LoginActivity must be set".
     */
    public LoginActivitySubcomponent.Builder createSubcomponent() {
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null up front. The later null check in createSubcomponent() therefore catches only a
     * builder that was never seeded.
     */
    public void setActivity(LoginActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Child graph for one LoginActivity. Its DoubleCheck providers cache only within this instance,
   * so each activity instance gets its own SettingsResetPresenter. Parent fields such as
   * userSettingsStoreProvider are read directly and shared.
   */
  final class LoginActivitySubcomponentImpl
      implements LoginActivitySubcomponent.Builder {
    /**
     * Built last in initialize(), from the fragment dispatcher and the settings reset presenter.
     */
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    /**
     * Unscoped, so each get() yields a new dispatcher over the same two-entry fragment map.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private Provider<Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorFactoriesProvider;

    /**
     * Cached per LoginActivity graph. The activity receives it through
     * loginActivityMembersInjector.
     */
    private Provider<SettingsResetPresenter> settingsResetPresenterProvider;

    private Provider<SignInFragmentSubcomponent.Builder.BuilderImpl>
        signInFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> signInFragmentInjectorFactoryProvider;

    private Provider<PermissionsFragmentSubcomponent.Builder.BuilderImpl>
        permissionsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> permissionsFragmentInjectorFactoryProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The fragment builder providers come first because the map reads them, and the dispatcher
     * reads the map. The presenter must precede the members injector that takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // SignInFragmentSubcomponentBuilder is an inner class of this graph, so each builder
      // returned here is tied to this LoginActivity graph.
      this.signInFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SignInFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public SignInFragmentSubcomponent.Builder.BuilderImpl get() {
              return new SignInFragmentSubcomponentBuilder();
            }
          };

      // Same raw cast as for the activity factories: the builder provider doubles as the fragment
      // factory provider.
      this.signInFragmentInjectorFactoryProvider =
          (Provider) signInFragmentSubcomponentBuilderProvider;

      this.permissionsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PermissionsFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public PermissionsFragmentSubcomponent.Builder.BuilderImpl get() {
              return new PermissionsFragmentSubcomponentBuilder();
            }
          };

      this.permissionsFragmentInjectorFactoryProvider =
          (Provider) permissionsFragmentSubcomponentBuilderProvider;

      // The capacity of 2 matches the two entries. SignInFragment and PermissionsFragment are the
      // only fragment classes with a factory in this activity graph.
      this.fragmentInjectorFactoriesProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(2)
              .put(SignInFragment.class, signInFragmentInjectorFactoryProvider)
              .put(PermissionsFragment.class, permissionsFragmentInjectorFactoryProvider)
              .build();

      this.fragmentInjectorProvider =
          DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
      // Uses the parent's unscoped userSettingsStoreProvider. Only the presenter itself is cached, per
      // activity graph.
      this.settingsResetPresenterProvider =
          DoubleCheck.provider(ProvideSettingsResetPresenterFactory.create(builder.settingsModule, userSettingsStoreProvider));
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(fragmentInjectorProvider, settingsResetPresenterProvider);
    }

    /**
     * Injects the fragment dispatcher and the settings reset presenter into the given
     * LoginActivity.
     */
    @Override
    public void inject(LoginActivity activity) {
      loginActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects one SignInFragment. The AuthInteractorModule is always defaulted, since nothing in this class
     * sets it first.
     */
    final class SignInFragmentSubcomponentBuilder
        extends SignInFragmentSubcomponent.Builder.BuilderImpl {
      /**
       * Stays null until createSubcomponent() assigns a new AuthInteractorModule.
       */
      private AuthInteractorModule authInteractorModule;

      private SignInFragment fragment;

      private SignInFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * A SignInFragment is required. Other types throw ClassCastException, and null fails in
       * setFragment().
       */
      @Override
      public void seedInstance(Object signInFragment) {
        setFragment((SignInFragment) signInFragment);
      }

      /**
       * Defaults the module, then requires the fragment. An unseeded builder throws with
       * SignInFragment's canonical class name.
       */
      public SignInFragmentSubcomponent.Builder createSubcomponent() {
        if (authInteractorModule == null) {
          this.authInteractorModule = new AuthInteractorModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(SignInFragment.class.getCanonicalName() + " must be set");
        }
        return new SignInFragmentSubcomponentImpl(this);
      }

      public void setFragment(SignInFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child of one login graph. Its interactors and AuthPresenter are cached per fragment graph,
     * while the repositories they take are the root's unscoped providers.
     */
    final class SignInFragmentSubcomponentImpl
        implements SignInFragmentSubcomponent.Builder {
      private MembersInjector<SignInFragment> signInFragmentMembersInjector;

      private Provider<GetAppTokenInteractor> getAppTokenInteractorProvider;

      private Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider;

      private Provider<CheckAuthTokenActualityInteractor> checkAuthTokenActualityInteractorProvider;

      private Provider<AuthPresenter> authPresenterProvider;

      private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The profile loader is assigned before the token actuality interactor because that
       * interactor takes it, and both precede AuthPresenter. The app token interactor uses the
       * registration repository and the settings store; the actuality interactor combines
       * registration, profile loading, the token repository and the user repository.
       */
      private void initialize(final SignInFragmentSubcomponentBuilder builder) {
        this.getAppTokenInteractorProvider =
            DoubleCheck.provider(ProvideGetAppTokenInteractorFactory.create(builder.authInteractorModule, registrationRepositoryProvider, userSettingsStoreProvider));
        this.loadMyProfileInteractorProvider =
            DoubleCheck.provider(ProvideSignInLoadMyProfileInteractorFactory.create(builder.authInteractorModule, userRepositoryProvider));
        this.checkAuthTokenActualityInteractorProvider =
            DoubleCheck.provider(ProvideCheckAuthTokenActualityInteractorFactory.create(builder.authInteractorModule, registrationRepositoryProvider, loadMyProfileInteractorProvider, tokenRepositoryProvider, userRepositoryProvider));
        // AuthPresenter takes two interactors from this graph plus the root's settings store and
        // token repository. All four inputs are assigned above.
        this.authPresenterProvider =
            DoubleCheck.provider(ModuleAuthPresenterFactory.create(builder.authInteractorModule, getAppTokenInteractorProvider, userSettingsStoreProvider, tokenRepositoryProvider, checkAuthTokenActualityInteractorProvider));
        this.signInFragmentMembersInjector =
            SignInFragment_MembersInjector.create(authPresenterProvider);
      }

      /**
       * Injects only the cached AuthPresenter into the given fragment.
       */
      @Override
      public void inject(SignInFragment fragment) {
        signInFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one PermissionsFragment. MyProfileModule is always defaulted, because no setter for
     * it exists here.
     */
    final class PermissionsFragmentSubcomponentBuilder
        extends PermissionsFragmentSubcomponent.Builder.BuilderImpl {
      private MyProfileModule myProfileModule;

      private PermissionsFragment fragment;

      private PermissionsFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * The cast requires a PermissionsFragment. A null argument fails in setFragment() with
       * NullPointerException.
       */
      @Override
      public void seedInstance(Object permissionsFragment) {
        setFragment((PermissionsFragment) permissionsFragment);
      }

      /**
       * The fragment check runs after the module default, so a missing fragment still throws even
       * though a module was created.
       */
      public PermissionsFragmentSubcomponent.Builder createSubcomponent() {
        if (myProfileModule == null) {
          this.myProfileModule = new MyProfileModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(PermissionsFragment.class.getCanonicalName() + " must be set");
        }
        return new PermissionsFragmentSubcomponentImpl(this);
      }

      public void setFragment(PermissionsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for one PermissionsFragment. Its cached RxLocation is built from the root
     * context and is separate from the RxLocation held by any MainActivity graph.
     */
    final class PermissionsFragmentSubcomponentImpl
        implements PermissionsFragmentSubcomponent.Builder {
      private MembersInjector<PermissionsFragment> permissionsFragmentMembersInjector;

      private Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider;

      private Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider;

      private Provider<RxLocation> rxLocationProvider;

      private Provider<ProfileLocationPresenter> profileLocationPresenterProvider;

      private PermissionsFragmentSubcomponentImpl(PermissionsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The presenter's three inputs from this graph are assigned first. It also takes the root's
       * settings store and user repository.
       */
      private void initialize(final PermissionsFragmentSubcomponentBuilder builder) {
        this.loadMyProfileInteractorProvider =
            DoubleCheck.provider(ProvideLoadMyProfileInteractorFactory.create(builder.myProfileModule, userRepositoryProvider));
        this.saveProfileSettingsInteractorProvider =
            DoubleCheck.provider(ProvideSaveProfileSettingsInteractorFactory.create(builder.myProfileModule, userRepositoryProvider));
        this.rxLocationProvider =
            DoubleCheck.provider(ProvideMyProfileRxLocationFactory.create(builder.myProfileModule, contextProvider));
        this.profileLocationPresenterProvider =
            DoubleCheck.provider(ProvideProfileLocationPresenterFactory.create(builder.myProfileModule, loadMyProfileInteractorProvider, saveProfileSettingsInteractorProvider, rxLocationProvider, userSettingsStoreProvider, userRepositoryProvider));
        this.permissionsFragmentMembersInjector =
            PermissionsFragment_MembersInjector.create(profileLocationPresenterProvider);
      }

      /**
       * Injects only the cached ProfileLocationPresenter into the given fragment.
       */
      @Override
      public void inject(PermissionsFragment fragment) {
        permissionsFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Collects one MainActivity. ServiceModule is always defaulted, because no setter for it exists
   * in this class.
   */
  final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder.BuilderImpl {
    private ServiceModule serviceModule;

    private MainActivity activity;

    private MainActivitySubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * A MainActivity is required. Other types throw ClassCastException, and null fails in
     * setActivity().
     */
    @Override
    public void seedInstance(Object mainActivity) {
      setActivity((MainActivity) mainActivity);
    }

    /**
     * A missing activity fails with "ru.garmevo.kinodating.ui.activity.MainActivity must be
     * set".
     */
    public MainActivitySubcomponent.Builder createSubcomponent() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null immediately, so a null activity never reaches createSubcomponent().
     */
    public void setActivity(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Child graph for one MainActivity. It holds nine fragment builder providers and a cached
   * MainScreenPresenter, and every fragment graph built here reads both this graph's fields and
   * the root's.
   */
  final class MainActivitySubcomponentImpl
      implements MainActivitySubcomponent.Builder {
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorFactoriesProvider;

    /**
     * Unscoped dispatcher over the nine-entry map. MainActivity receives it through
     * mainActivityMembersInjector.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Cached per activity graph, with eight inputs. The location and push token interactors and
     * RxLocation come from this graph; the two buses, the user repository, the chat socket and the
     * settings store come from the root.
     */
    private Provider<MainScreenPresenter> mainScreenPresenterProvider;

    private Provider<SendUserLocationInteractor> sendLocationUseCaseProvider;

    private Provider<SendPushTokenInteractor> sendPushTokenUseCaseProvider;

    private Provider<RxLocation> rxLocationProvider;

    private Provider<ProfileFragmentSubcomponent.Builder.BuilderImpl>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> profileFragmentInjectorFactoryProvider;

    private Provider<EditProfileSettingsFragmentSubcomponent.Builder.BuilderImpl>
        editProfileSettingsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> editProfileSettingsFragmentInjectorFactoryProvider;

    private Provider<SearchFragmentSubcomponent.Builder.BuilderImpl>
        searchFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> searchFragmentInjectorFactoryProvider;

    private Provider<EditProfileDataFragmentSubcomponent.Builder.BuilderImpl>
        editProfileDataFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> editProfileDataFragmentInjectorFactoryProvider;

    private Provider<ChatFragmentSubcomponent.Builder.BuilderImpl>
        chatFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> chatFragmentInjectorFactoryProvider;

    private Provider<CardsFragmentSubcomponent.Builder.BuilderImpl>
        cardsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> cardsFragmentInjectorFactoryProvider;

    private Provider<WebWidgetFragmentSubcomponent.Builder.BuilderImpl>
        webWidgetFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> webWidgetFragmentInjectorFactoryProvider;

    private Provider<MatchesFragmentSubcomponent.Builder.BuilderImpl>
        matchesFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> matchesFragmentInjectorFactoryProvider;

    private Provider<UserFilterFragmentSubcomponent.Builder.BuilderImpl>
        userFilterFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> userFilterFragmentInjectorFactoryProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order: nine builder providers, the map, the dispatcher, the interactors and RxLocation, the
     * presenter, and finally the members injector. Each step reads only fields that are already
     * set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every ProfileFragment injection starts from an empty
      // builder tied to this MainActivity graph.
      this.profileFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<ProfileFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public ProfileFragmentSubcomponent.Builder.BuilderImpl get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };

      // The raw cast reuses the builder provider as the ProfileFragment injector factory provider
      // in the map.
      this.profileFragmentInjectorFactoryProvider =
          (Provider) profileFragmentSubcomponentBuilderProvider;

      this.editProfileSettingsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<EditProfileSettingsFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public EditProfileSettingsFragmentSubcomponent.Builder.BuilderImpl get() {
              return new EditProfileSettingsFragmentSubcomponentBuilder();
            }
          };

      this.editProfileSettingsFragmentInjectorFactoryProvider =
          (Provider) editProfileSettingsFragmentSubcomponentBuilderProvider;

      this.searchFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SearchFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public SearchFragmentSubcomponent.Builder.BuilderImpl get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };

      this.searchFragmentInjectorFactoryProvider =
          (Provider) searchFragmentSubcomponentBuilderProvider;

      this.editProfileDataFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<EditProfileDataFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public EditProfileDataFragmentSubcomponent.Builder.BuilderImpl get() {
              return new EditProfileDataFragmentSubcomponentBuilder();
            }
          };

      this.editProfileDataFragmentInjectorFactoryProvider =
          (Provider) editProfileDataFragmentSubcomponentBuilderProvider;

      this.chatFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<ChatFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public ChatFragmentSubcomponent.Builder.BuilderImpl get() {
              return new ChatFragmentSubcomponentBuilder();
            }
          };

      this.chatFragmentInjectorFactoryProvider =
          (Provider) chatFragmentSubcomponentBuilderProvider;

      this.cardsFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CardsFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public CardsFragmentSubcomponent.Builder.BuilderImpl get() {
              return new CardsFragmentSubcomponentBuilder();
            }
          };

      this.cardsFragmentInjectorFactoryProvider =
          (Provider) cardsFragmentSubcomponentBuilderProvider;

      this.webWidgetFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<WebWidgetFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public WebWidgetFragmentSubcomponent.Builder.BuilderImpl get() {
              return new WebWidgetFragmentSubcomponentBuilder();
            }
          };

      this.webWidgetFragmentInjectorFactoryProvider =
          (Provider) webWidgetFragmentSubcomponentBuilderProvider;

      this.matchesFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<MatchesFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public MatchesFragmentSubcomponent.Builder.BuilderImpl get() {
              return new MatchesFragmentSubcomponentBuilder();
            }
          };

      this.matchesFragmentInjectorFactoryProvider =
          (Provider) matchesFragmentSubcomponentBuilderProvider;

      this.userFilterFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFilterFragmentSubcomponent.Builder.BuilderImpl>() {
            @Override
            public UserFilterFragmentSubcomponent.Builder.BuilderImpl get() {
              return new UserFilterFragmentSubcomponentBuilder();
            }
          };

      this.userFilterFragmentInjectorFactoryProvider =
          (Provider) userFilterFragmentSubcomponentBuilderProvider;

      // The capacity of 9 matches the nine put() calls. A fragment class that is not listed here
      // has no factory in this activity's dispatcher.
      this.fragmentInjectorFactoriesProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(9)
              .put(ProfileFragment.class, profileFragmentInjectorFactoryProvider)
              .put(EditProfileSettingsFragment.class, editProfileSettingsFragmentInjectorFactoryProvider)
              .put(SearchFragment.class, searchFragmentInjectorFactoryProvider)
              .put(EditProfileDataFragment.class, editProfileDataFragmentInjectorFactoryProvider)
              .put(ChatFragment.class, chatFragmentInjectorFactoryProvider)
              .put(CardsFragment.class, cardsFragmentInjectorFactoryProvider)
              .put(WebWidgetFragment.class, webWidgetFragmentInjectorFactoryProvider)
              .put(MatchesFragment.class, matchesFragmentInjectorFactoryProvider)
              .put(UserFilterFragment.class, userFilterFragmentInjectorFactoryProvider)
              .build();

      // Must follow the map. Swapping it with the map assignment would hand null to the dispatcher
      // factory.
      this.fragmentInjectorProvider =
          DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
      // The location and push token interactors both go through the root user repository, and the
      // push token interactor also takes the context.
      this.sendLocationUseCaseProvider =
          DoubleCheck.provider(ProvideSendUserLocationInteractorFactory.create(builder.serviceModule, userRepositoryProvider));
      this.sendPushTokenUseCaseProvider =
          DoubleCheck.provider(ProvideSendPushTokenInteractorFactory.create(builder.serviceModule, contextProvider, userRepositoryProvider));
      // A separate cached RxLocation for each MainActivity graph, built from the root context.
      this.rxLocationProvider =
          DoubleCheck.provider(ProvideRxLocationFactory.create(builder.serviceModule, contextProvider));
      this.mainScreenPresenterProvider =
          DoubleCheck.provider(ProvideMainPresenterFactory.create(builder.serviceModule, sendLocationUseCaseProvider, sendPushTokenUseCaseProvider, userStateBusProvider, socketBusProvider, rxLocationProvider, userRepositoryProvider, chatSocketProvider, userSettingsStoreProvider));
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(fragmentInjectorProvider, mainScreenPresenterProvider);
    }

    /**
     * Injects the fragment dispatcher and MainScreenPresenter into the given activity.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects one ProfileFragment. ProfileModule is defaulted when build() runs.
     */
    final class ProfileFragmentSubcomponentBuilder
        extends ProfileFragmentSubcomponent.Builder.BuilderImpl {
      private ProfileModule profileModule;

      private ProfileFragment fragment;

      private ProfileFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object profileFragment) {
        setFragment((ProfileFragment) profileFragment);
      }

      /**
       * Defaults the module, then requires a seeded fragment, then builds the graph from this
       * builder.
       */
      public ProfileFragmentSubcomponent.Builder createSubcomponent() {
        if (profileModule == null) {
          this.profileModule = new ProfileModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      public void setFragment(ProfileFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The largest fragment graph: ten cached interactors feed one cached UserProfilePresenter.
     */
    final class ProfileFragmentSubcomponentImpl
        implements ProfileFragmentSubcomponent.Builder {
      private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

      /**
       * Built from both the user and media repositories. Every other interactor here takes exactly
       * one of the two.
       */
      private Provider<LoadProfileDataModelInteractor> profileUseCaseProvider;

      private Provider<RemoveImageIdInteractor> removeImageUseCaseProvider;

      private Provider<UploadMediaInteractor> uploadMediaInteractorProvider;

      private Provider<AddImageInteractor> addImageInteractorProvider;

      private Provider<SaveProfileInteractor> saveProfileInteractorProvider;

      private Provider<SendPerformActionInteractor> userActionUseCaseProvider;

      private Provider<PaymentStatusInteractor> setPaymentUseCaseProvider;

      private Provider<RemoveDesiredMovieInteractor> removeDesiredMovieInteractorProvider;

      private Provider<RemoveFavoriteMovieInteractor> deleteFavoriteMovieUseCaseProvider;

      private Provider<RemoveFavoriteCinemaInteractor> deleteFavoriteCinemaUseCaseProvider;

      /**
       * Cached per ProfileFragment graph. Its inputs are the ten interactors, the user repository
       * and the two root buses.
       */
      private Provider<UserProfilePresenter> userProfilePresenterProvider;

      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The use cases split between userRepositoryProvider and mediaRepositoryProvider
       * (MediaRepository). All ten must be assigned before the presenter line that reads them.
       */
      private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
        this.profileUseCaseProvider =
            DoubleCheck.provider(ProvideLoadProfileDataModelInteractorFactory.create(builder.profileModule, userRepositoryProvider, mediaRepositoryProvider));
        this.removeImageUseCaseProvider =
            DoubleCheck.provider(ProvideRemoveImageIdInteractorFactory.create(builder.profileModule, userRepositoryProvider));
        this.uploadMediaInteractorProvider =
            DoubleCheck.provider(ProvideUploadFileInteractorFactory.create(builder.profileModule, mediaRepositoryProvider));
        this.addImageInteractorProvider =
            DoubleCheck.provider(ProvideAddImageInteractorFactory.create(builder.profileModule, userRepositoryProvider));
        this.saveProfileInteractorProvider =
            DoubleCheck.provider(ProvideSetProfileAvatarInteractorFactory.create(builder.profileModule, userRepositoryProvider));
        this.userActionUseCaseProvider =
            DoubleCheck.provider(ProvideSendPerformActionInteractorFactory.create(builder.profileModule, userRepositoryProvider));
        this.setPaymentUseCaseProvider =
            DoubleCheck.provider(ProvidePaymentStatusInteractorFactory.create(builder.profileModule, userRepositoryProvider));
        this.removeDesiredMovieInteractorProvider =
            DoubleCheck.provider(ProvideRemoveDesiredMovieInteractorFactory.create(builder.profileModule, mediaRepositoryProvider));
        this.deleteFavoriteMovieUseCaseProvider =
            DoubleCheck.provider(ProvideRemoveFavoriteMovieInteractorFactory.create(builder.profileModule, mediaRepositoryProvider));
        this.deleteFavoriteCinemaUseCaseProvider =
            DoubleCheck.provider(ProvideRemoveFavoriteCinemaInteractorFactory.create(builder.profileModule, mediaRepositoryProvider));
        // Also takes the shared performActionBusProvider and userStateBusProvider from the parent, so it sees
        // the same bus instances as the cards, search and matches presenters.
        this.userProfilePresenterProvider =
            DoubleCheck.provider(ProvideUserProfilePresenterFactory.create(builder.profileModule, profileUseCaseProvider, removeImageUseCaseProvider, uploadMediaInteractorProvider, addImageInteractorProvider, saveProfileInteractorProvider, userActionUseCaseProvider, setPaymentUseCaseProvider, removeDesiredMovieInteractorProvider, deleteFavoriteMovieUseCaseProvider, deleteFavoriteCinemaUseCaseProvider, userRepositoryProvider, performActionBusProvider, userStateBusProvider));
        // The fragment receives the presenter and, separately, the root user repository provider.
        this.profileFragmentMembersInjector =
            ProfileFragment_MembersInjector.create(userProfilePresenterProvider, userRepositoryProvider);
      }

      /**
       * Injects the presenter and user repository into the given ProfileFragment.
       */
      @Override
      public void inject(ProfileFragment fragment) {
        profileFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one EditProfileSettingsFragment. ProfileEditModule is always defaulted.
     */
    final class EditProfileSettingsFragmentSubcomponentBuilder
        extends EditProfileSettingsFragmentSubcomponent.Builder.BuilderImpl {
      private ProfileEditModule profileEditModule;

      private EditProfileSettingsFragment fragment;

      private EditProfileSettingsFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object editProfileSettingsFragment) {
        setFragment((EditProfileSettingsFragment) editProfileSettingsFragment);
      }

      public EditProfileSettingsFragmentSubcomponent.Builder createSubcomponent() {
        if (profileEditModule == null) {
          this.profileEditModule = new ProfileEditModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(EditProfileSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new EditProfileSettingsFragmentSubcomponentImpl(this);
      }

      /**
       * Null is rejected here, before createSubcomponent() performs its own check.
       */
      public void setFragment(EditProfileSettingsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for one EditProfileSettingsFragment. Its three interactors and presenter are
     * cached per fragment graph.
     */
    final class EditProfileSettingsFragmentSubcomponentImpl
        implements EditProfileSettingsFragmentSubcomponent.Builder {
      private MembersInjector<EditProfileSettingsFragment>
          editProfileSettingsFragmentMembersInjector;

      private Provider<SaveProfileSettingsInteractor> updateProfileUseCaseProvider;

      private Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider;

      private Provider<ConnectSocialInteractor> connectSocialInteractorProvider;

      private Provider<ProfileEditPresenter> profileEditPresenterProvider;

      private EditProfileSettingsFragmentSubcomponentImpl(EditProfileSettingsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The three interactors all take the root user repository, and they are assigned before the
       * presenter that takes them.
       */
      private void initialize(final EditProfileSettingsFragmentSubcomponentBuilder builder) {
        this.updateProfileUseCaseProvider =
            DoubleCheck.provider(ProvideSettingsSaveProfileSettingsInteractorFactory.create(builder.profileEditModule, userRepositoryProvider));
        this.loadMyProfileInteractorProvider =
            DoubleCheck.provider(ProvideSettingsLoadMyProfileInteractorFactory.create(builder.profileEditModule, userRepositoryProvider));
        this.connectSocialInteractorProvider =
            DoubleCheck.provider(ProvideConnectSocialNetworkInteractorFactory.create(builder.profileEditModule, userRepositoryProvider));
        // The presenter takes both the token repository and userSettingsStoreProvider. The injector
        // below also hands userSettingsStoreProvider to the fragment directly.
        this.profileEditPresenterProvider =
            DoubleCheck.provider(ProvideProfileEditPresenterFactory.create(builder.profileEditModule, updateProfileUseCaseProvider, loadMyProfileInteractorProvider, connectSocialInteractorProvider, userStateBusProvider, userRepositoryProvider, tokenRepositoryProvider, userSettingsStoreProvider));
        this.editProfileSettingsFragmentMembersInjector =
            EditProfileSettingsFragment_MembersInjector.create(profileEditPresenterProvider, userSettingsStoreProvider);
      }

      /**
       * Injects the presenter and the settings store into the given fragment.
       */
      @Override
      public void inject(EditProfileSettingsFragment fragment) {
        editProfileSettingsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one SearchFragment. MediaInteractorModule is always defaulted in
     * createSubcomponent().
     */
    final class SearchFragmentSubcomponentBuilder
        extends SearchFragmentSubcomponent.Builder.BuilderImpl {
      private MediaInteractorModule mediaInteractorModule;

      private SearchFragment fragment;

      private SearchFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object searchFragment) {
        setFragment((SearchFragment) searchFragment);
      }

      public SearchFragmentSubcomponent.Builder createSubcomponent() {
        if (mediaInteractorModule == null) {
          this.mediaInteractorModule = new MediaInteractorModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      public void setFragment(SearchFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for one SearchFragment. All five use cases sit on mediaRepositoryProvider, which
     * needs the parent's apiServiceProvider.
     */
    final class SearchFragmentSubcomponentImpl
        implements SearchFragmentSubcomponent.Builder {
      private MembersInjector<SearchFragment> searchFragmentMembersInjector;

      private Provider<SearchMoviesInteractor> moviesUseCaseProvider;

      private Provider<SearchCinemasInteractor> cinemasUseCaseProvider;

      private Provider<AddFavoriteMovieInteractor> addFavoriteMovieInteractorProvider;

      private Provider<AddFavoriteCinemaInteractor> addFavoriteCinemaInteractorProvider;

      private Provider<AddDesiredMovieInteractor> addDesiredMovieInteractorProvider;

      private Provider<SearchPresenter> searchPresenterProvider;

      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The five media interactors precede the presenter, which adds the root user repository and
       * user state bus.
       */
      private void initialize(final SearchFragmentSubcomponentBuilder builder) {
        this.moviesUseCaseProvider =
            DoubleCheck.provider(ProvideMoviesUseCaseFactory.create(builder.mediaInteractorModule, mediaRepositoryProvider));
        this.cinemasUseCaseProvider =
            DoubleCheck.provider(ProvideCinemasUseCaseFactory.create(builder.mediaInteractorModule, mediaRepositoryProvider));
        this.addFavoriteMovieInteractorProvider =
            DoubleCheck.provider(ProvideAddFavoriteMovieInteractorFactory.create(builder.mediaInteractorModule, mediaRepositoryProvider));
        this.addFavoriteCinemaInteractorProvider =
            DoubleCheck.provider(ProvideAddFavoriteCinemaInteractorFactory.create(builder.mediaInteractorModule, mediaRepositoryProvider));
        this.addDesiredMovieInteractorProvider =
            DoubleCheck.provider(ProvideAddDesiredMovieInteractorFactory.create(builder.mediaInteractorModule, mediaRepositoryProvider));
        this.searchPresenterProvider =
            DoubleCheck.provider(ProvideSearchPresenterFactory.create(builder.mediaInteractorModule, moviesUseCaseProvider, cinemasUseCaseProvider, addFavoriteMovieInteractorProvider, addFavoriteCinemaInteractorProvider, addDesiredMovieInteractorProvider, userRepositoryProvider, userStateBusProvider));
        this.searchFragmentMembersInjector =
            SearchFragment_MembersInjector.create(searchPresenterProvider);
      }

      /**
       * Injects only the cached SearchPresenter into the given fragment.
       */
      @Override
      public void inject(SearchFragment fragment) {
        searchFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one EditProfileDataFragment. ProfileInfoModule is always defaulted in
     * createSubcomponent().
     */
    final class EditProfileDataFragmentSubcomponentBuilder
        extends EditProfileDataFragmentSubcomponent.Builder.BuilderImpl {
      private ProfileInfoModule profileInfoModule;

      private EditProfileDataFragment fragment;

      private EditProfileDataFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object editProfileDataFragment) {
        setFragment((EditProfileDataFragment) editProfileDataFragment);
      }

      public EditProfileDataFragmentSubcomponent.Builder createSubcomponent() {
        if (profileInfoModule == null) {
          this.profileInfoModule = new ProfileInfoModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(EditProfileDataFragment.class.getCanonicalName() + " must be set");
        }
        return new EditProfileDataFragmentSubcomponentImpl(this);
      }

      public void setFragment(EditProfileDataFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The smallest profile graph: one save interactor and one presenter, both cached per fragment
     * graph.
     */
    final class EditProfileDataFragmentSubcomponentImpl
        implements EditProfileDataFragmentSubcomponent.Builder {
      private MembersInjector<EditProfileDataFragment> editProfileDataFragmentMembersInjector;

      private Provider<SaveProfileInfoInteractor> saveProfileInfoUseCaseProvider;

      private Provider<ProfileFieldEditPresenter> profileFieldEditPresenterProvider;

      private EditProfileDataFragmentSubcomponentImpl(EditProfileDataFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The save interactor precedes the presenter, which also takes the root user repository and
       * user state bus.
       */
      private void initialize(final EditProfileDataFragmentSubcomponentBuilder builder) {
        this.saveProfileInfoUseCaseProvider =
            DoubleCheck.provider(ProvideSaveProfileInfoInteractorFactory.create(builder.profileInfoModule, userRepositoryProvider));
        this.profileFieldEditPresenterProvider =
            DoubleCheck.provider(ProvideProfileFieldEditPresenterFactory.create(builder.profileInfoModule, saveProfileInfoUseCaseProvider, userRepositoryProvider, userStateBusProvider));
        this.editProfileDataFragmentMembersInjector =
            EditProfileDataFragment_MembersInjector.create(profileFieldEditPresenterProvider);
      }

      @Override
      public void inject(EditProfileDataFragment fragment) {
        editProfileDataFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one ChatFragment. ChatModule is always defaulted in createSubcomponent().
     */
    final class ChatFragmentSubcomponentBuilder
        extends ChatFragmentSubcomponent.Builder.BuilderImpl {
      private ChatModule chatModule;

      private ChatFragment fragment;

      private ChatFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object chatFragment) {
        setFragment((ChatFragment) chatFragment);
      }

      public ChatFragmentSubcomponent.Builder createSubcomponent() {
        if (chatModule == null) {
          this.chatModule = new ChatModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(ChatFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatFragmentSubcomponentImpl(this);
      }

      public void setFragment(ChatFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for one ChatFragment. Message interactors sit on chatRepositoryProvider
     * (ChatRepository), and the user interactor sits on userRepositoryProvider.
     */
    final class ChatFragmentSubcomponentImpl
        implements ChatFragmentSubcomponent.Builder {
      private MembersInjector<ChatFragment> chatFragmentMembersInjector;

      private Provider<LoadChatMessagesInteractor> loadChatMessagesInteractorProvider;

      private Provider<LoadMoreChatMessagesInteractor> loadMoreChatMessagesInteractorProvider;

      private Provider<LoadUserInteractor> loadUserInteractorProvider;

      private Provider<SendMessageInteractor> sendMessageInteractorProvider;

      private Provider<UpdateMessageStatusInteractor> updateMessageStatusInteractorProvider;

      private Provider<ChatPresenter> chatPresenterProvider;

      private Provider<ChatMessageFactory> chatMessageFactoryProvider;

      private ChatFragmentSubcomponentImpl(ChatFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The five interactors precede the presenter. The message factory does not depend on the
       * presenter, but it must precede the members injector, which takes the presenter, the user
       * repository and the message factory.
       */
      private void initialize(final ChatFragmentSubcomponentBuilder builder) {
        this.loadChatMessagesInteractorProvider =
            DoubleCheck.provider(ProvideLoadChatMessagesInteractorFactory.create(builder.chatModule, chatRepositoryProvider));
        this.loadMoreChatMessagesInteractorProvider =
            DoubleCheck.provider(ProvideLoadMoreChatMessagesInteractorFactory.create(builder.chatModule, chatRepositoryProvider));
        this.loadUserInteractorProvider =
            DoubleCheck.provider(ProvideLoadUserInteractorFactory.create(builder.chatModule, userRepositoryProvider));
        this.sendMessageInteractorProvider =
            DoubleCheck.provider(ProvideSendMessageInteractorFactory.create(builder.chatModule, chatRepositoryProvider));
        this.updateMessageStatusInteractorProvider =
            DoubleCheck.provider(ProvideUpdateMessageStatusInteractorFactory.create(builder.chatModule, chatRepositoryProvider));
        // Shares the root socketBusProvider instance with MainScreenPresenter and
        // MatchListPresenter, and also takes the root token repository.
        this.chatPresenterProvider =
            DoubleCheck.provider(ProvideChatPresenterFactory.create(builder.chatModule, loadChatMessagesInteractorProvider, loadMoreChatMessagesInteractorProvider, loadUserInteractorProvider, sendMessageInteractorProvider, updateMessageStatusInteractorProvider, socketBusProvider, userRepositoryProvider, tokenRepositoryProvider));
        this.chatMessageFactoryProvider =
            DoubleCheck.provider(ProvideChatMessageFactoryFactory.create(builder.chatModule, userRepositoryProvider));
        this.chatFragmentMembersInjector =
            ChatFragment_MembersInjector.create(chatPresenterProvider, userRepositoryProvider, chatMessageFactoryProvider);
      }

      /**
       * Injects the presenter, user repository and message factory into the given ChatFragment.
       */
      @Override
      public void inject(ChatFragment fragment) {
        chatFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one CardsFragment. NearUsersModule is always defaulted in createSubcomponent().
     */
    final class CardsFragmentSubcomponentBuilder
        extends CardsFragmentSubcomponent.Builder.BuilderImpl {
      private NearUsersModule nearUsersModule;

      private CardsFragment fragment;

      private CardsFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object cardsFragment) {
        setFragment((CardsFragment) cardsFragment);
      }

      public CardsFragmentSubcomponent.Builder createSubcomponent() {
        if (nearUsersModule == null) {
          this.nearUsersModule = new NearUsersModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(CardsFragment.class.getCanonicalName() + " must be set");
        }
        return new CardsFragmentSubcomponentImpl(this);
      }

      public void setFragment(CardsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for one CardsFragment. Its perform action interactor is a separate instance from
     * the one in any ProfileFragment graph, and it comes from a different factory.
     */
    final class CardsFragmentSubcomponentImpl
        implements CardsFragmentSubcomponent.Builder {
      private MembersInjector<CardsFragment> cardsFragmentMembersInjector;

      private Provider<LoadNearUsersInteractor> loadNearUsersInteractorProvider;

      private Provider<SendPerformActionInteractor> userActionUseCaseProvider;

      private Provider<NearUsersPresenter> nearUsersPresenterProvider;

      private CardsFragmentSubcomponentImpl(CardsFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * Both interactors take the root user repository and are assigned before the presenter.
       */
      private void initialize(final CardsFragmentSubcomponentBuilder builder) {
        this.loadNearUsersInteractorProvider =
            DoubleCheck.provider(ProvideLoadNearUsersInteractorFactory.create(builder.nearUsersModule, userRepositoryProvider));
        this.userActionUseCaseProvider =
            DoubleCheck.provider(ProvideCardsSendPerformActionInteractorFactory.create(builder.nearUsersModule, userRepositoryProvider));
        // Shares performActionBusProvider and userStateBusProvider with the profile and matches presenters.
        this.nearUsersPresenterProvider =
            DoubleCheck.provider(ProvideNearUsersPresenterFactory.create(builder.nearUsersModule, loadNearUsersInteractorProvider, userActionUseCaseProvider, userStateBusProvider, performActionBusProvider, userRepositoryProvider));
        this.cardsFragmentMembersInjector =
            CardsFragment_MembersInjector.create(nearUsersPresenterProvider, userRepositoryProvider);
      }

      /**
       * Injects the presenter and user repository into the given CardsFragment.
       */
      @Override
      public void inject(CardsFragment fragment) {
        cardsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one WebWidgetFragment. ClientCodeInteractorModule is always defaulted.
     */
    final class WebWidgetFragmentSubcomponentBuilder
        extends WebWidgetFragmentSubcomponent.Builder.BuilderImpl {
      /**
       * Stays null until createSubcomponent() assigns a new ClientCodeInteractorModule.
       */
      private ClientCodeInteractorModule clientCodeInteractorModule;

      private WebWidgetFragment fragment;

      private WebWidgetFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object webWidgetFragment) {
        setFragment((WebWidgetFragment) webWidgetFragment);
      }

      public WebWidgetFragmentSubcomponent.Builder createSubcomponent() {
        if (clientCodeInteractorModule == null) {
          this.clientCodeInteractorModule = new ClientCodeInteractorModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(WebWidgetFragment.class.getCanonicalName() + " must be set");
        }
        return new WebWidgetFragmentSubcomponentImpl(this);
      }

      public void setFragment(WebWidgetFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for one WebWidgetFragment. The interactor and presenter are both cached and both
     * built on the root user repository.
     */
    final class WebWidgetFragmentSubcomponentImpl
        implements WebWidgetFragmentSubcomponent.Builder {
      private MembersInjector<WebWidgetFragment> webWidgetFragmentMembersInjector;

      private Provider<LoadClientCodeInteractor> loadClientCodeInteractorProvider;

      private Provider<ClientCodePresenter> clientCodePresenterProvider;

      private WebWidgetFragmentSubcomponentImpl(WebWidgetFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The interactor precedes the presenter that takes it. The fragment receives both the
       * presenter and the user repository.
       */
      private void initialize(final WebWidgetFragmentSubcomponentBuilder builder) {
        this.loadClientCodeInteractorProvider =
            DoubleCheck.provider(ModuleLoadClientCodeInteractorFactory.create(builder.clientCodeInteractorModule, userRepositoryProvider));
        this.clientCodePresenterProvider =
            DoubleCheck.provider(ModuleClientCodePresenterFactory.create(builder.clientCodeInteractorModule, loadClientCodeInteractorProvider, userRepositoryProvider));
        this.webWidgetFragmentMembersInjector =
            WebWidgetFragment_MembersInjector.create(clientCodePresenterProvider, userRepositoryProvider);
      }

      @Override
      public void inject(WebWidgetFragment fragment) {
        webWidgetFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one MatchesFragment. MatchModule is always defaulted in createSubcomponent().
     */
    final class MatchesFragmentSubcomponentBuilder
        extends MatchesFragmentSubcomponent.Builder.BuilderImpl {
      private MatchModule matchModule;

      private MatchesFragment fragment;

      private MatchesFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object matchesFragment) {
        setFragment((MatchesFragment) matchesFragment);
      }

      public MatchesFragmentSubcomponent.Builder createSubcomponent() {
        if (matchModule == null) {
          this.matchModule = new MatchModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(MatchesFragment.class.getCanonicalName() + " must be set");
        }
        return new MatchesFragmentSubcomponentImpl(this);
      }

      public void setFragment(MatchesFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for one MatchesFragment. Both interactors take the user repository and
     * chatRepositoryProvider.
     */
    final class MatchesFragmentSubcomponentImpl
        implements MatchesFragmentSubcomponent.Builder {
      private MembersInjector<MatchesFragment> matchesFragmentMembersInjector;

      private Provider<LoadMatchDataModelInteractor> loadMatchDataModelInteractorProvider;

      private Provider<LoadChatsInteractor> loadChatsListInteractorProvider;

      private Provider<MatchListPresenter> matchListPresenterProvider;

      private MatchesFragmentSubcomponentImpl(MatchesFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * Both interactors precede the presenter that takes them, and neither depends on the other.
       */
      private void initialize(final MatchesFragmentSubcomponentBuilder builder) {
        this.loadMatchDataModelInteractorProvider =
            DoubleCheck.provider(ProvideLoadMatchDataModelInteractorFactory.create(builder.matchModule, userRepositoryProvider, chatRepositoryProvider));
        this.loadChatsListInteractorProvider =
            DoubleCheck.provider(ProvideLoadChatsListInteractorFactory.create(builder.matchModule, userRepositoryProvider, chatRepositoryProvider));
        // Receives all three parent buses: performActionBusProvider, userStateBusProvider and
        // socketBusProvider.
        this.matchListPresenterProvider =
            DoubleCheck.provider(ProvideMatchListPresenterFactory.create(builder.matchModule, loadMatchDataModelInteractorProvider, loadChatsListInteractorProvider, performActionBusProvider, userStateBusProvider, socketBusProvider));
        this.matchesFragmentMembersInjector =
            MatchesFragment_MembersInjector.create(matchListPresenterProvider);
      }

      /**
       * Injects only the cached MatchListPresenter into the given fragment.
       */
      @Override
      public void inject(MatchesFragment fragment) {
        matchesFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects one UserFilterFragment. ProfileInteractorModule is always defaulted.
     */
    final class UserFilterFragmentSubcomponentBuilder
        extends UserFilterFragmentSubcomponent.Builder.BuilderImpl {
      private ProfileInteractorModule profileInteractorModule;

      private UserFilterFragment fragment;

      private UserFilterFragmentSubcomponentBuilder() {
      }

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object userFilterFragment) {
        setFragment((UserFilterFragment) userFilterFragment);
      }

      public UserFilterFragmentSubcomponent.Builder createSubcomponent() {
        if (profileInteractorModule == null) {
          this.profileInteractorModule = new ProfileInteractorModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(UserFilterFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFilterFragmentSubcomponentImpl(this);
      }

      public void setFragment(UserFilterFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Child graph for one UserFilterFragment. Its save interactor is separate from the save
     * interactors in the permissions and profile edit graphs.
     */
    final class UserFilterFragmentSubcomponentImpl
        implements UserFilterFragmentSubcomponent.Builder {
      private MembersInjector<UserFilterFragment> userFilterFragmentMembersInjector;

      private Provider<SaveProfileSettingsInteractor> saveProfileUseCaseProvider;

      private Provider<ProfileSettingsPresenter> userFilterPresenterProvider;

      private UserFilterFragmentSubcomponentImpl(UserFilterFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The save interactor precedes the presenter, which also takes the root user state bus and
       * user repository.
       */
      private void initialize(final UserFilterFragmentSubcomponentBuilder builder) {
        this.saveProfileUseCaseProvider =
            DoubleCheck.provider(ModuleUpdateProfileUseCaseFactory.create(builder.profileInteractorModule, userRepositoryProvider));
        this.userFilterPresenterProvider =
            DoubleCheck.provider(ModuleProfileSettingsPresenterFactory.create(builder.profileInteractorModule, saveProfileUseCaseProvider, userStateBusProvider, userRepositoryProvider));
        this.userFilterFragmentMembersInjector =
            UserFilterFragment_MembersInjector.create(userFilterPresenterProvider, userRepositoryProvider);
      }

      @Override
      public void inject(UserFilterFragment fragment) {
        userFilterFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Root builder. Only the App has a setter; every module field is filled in build().
   */
  static final class Builder implements AppComponent.Builder {
    /**
     * Null until setApp() or bindApp() is called. build() refuses to run without it.
     */
    private App app;

    private ContextModule contextModule;

    private StorageModule storageModule;

    private RepositoryModule repositoryModule;

    /**
     * Defaulted in build(). The same instance is handed to every network factory in initialize(),
     * from the interceptors through to the HTTP API.
     */
    private NetworkModule networkModule;

    private BusModule busModule;

    private SocketModule socketModule;

    private Builder() {
    }

    /**
     * Delegates to bindApp(), so both routes apply the same null check and return this builder.
     */
    @Override
    public AppComponent.Builder setApp(App app) {
      return bindApp(app);
    }

    /**
     * Modules are defaulted before the app check. A missing app fails with
     * "ru.garmevo.kinodating.App must be set". Calling build() twice returns two components that
     * share these module instances but no cached objects.
     */
    @Override
    public AppComponent build() {
      if (contextModule == null) {
        this.contextModule = new ContextModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      if (socketModule == null) {
        this.socketModule = new SocketModule();
      }
      // Checked after the modules are filled, so a failed build() still leaves the modules set on
      // this builder.
      if (app == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, where initialize() reads app and all six modules
      // from it.
      return new DaggerAppComponent(this);
    }

    /**
     * Throws NullPointerException on null. A second call replaces the earlier App.
     */
    public Builder bindApp(App app) {
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }
}
