/*
 * Builds and connects the app's object graph as five kinds of component: a root that holds shared
 * objects (network stack, data sources, live-data holders, clock), a retained component, activity
 * and fragment components that copy those shared objects into fields, and a view-model component
 * that builds view models on request. Each child keeps references to its parents and reads their
 * provider fields directly, so a shared object is reachable from every level. Root objects are
 * made lazily through id-switched providers wrapped in DoubleCheck: the first get() builds the
 * value and its dependencies, and every later get() returns that same object. View-model lookup
 * pairs the key set from the activity component with the provider map from the view-model
 * component. applicationContextModule must be set on the Builder before build().
 */
package com.selvetia.totogaming;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import attachment.DocumentAttachmentViewModelNameProvider;

import auth.AuthHandler;

import app.callus.CallBackFragment;
import app.callus.CallBackViewModelNameResolver;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.AuthenticationFragment;
import com.selvetia.totogaming.application.authentication.AuthenticationFragmentHelper;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModelKey;
import com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel;
import com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.registration.RegistrationFragmentAccessor;
import com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel;
import com.selvetia.totogaming.application.call_us.CallBackViewModel;
import com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel;
import com.selvetia.totogaming.application.deposit.methods.DepositViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.main.MainActivityInjector;
import com.selvetia.totogaming.application.myprofile.MyProfileViewModel;
import com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel;
import com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel;
import com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel;
import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.application.splash.SplashActivityInjector;
import com.selvetia.totogaming.application.splash.SplashStrings;
import com.selvetia.totogaming.application.splash.SplashViewModel;
import com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel;

import app.core.GeneralConfigDownloader;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import source.AccountSource;
import source.GameSource;
import source.PaymentSource;
import source.UserSource;

import db.GameLaunchRepository;
import db.GameLaunchRepositoryFactory;
import db.ProfileRepository;
import db.ProfileRepositoryFactory;
import db.PaymentRepository;
import db.ProfileDataRepository;
import db.RegistrationRepository;
import db.UserLiveDataInjector;
import db.UserRepository;
import db.UserRepositoryFactory;

import deposit.DepositViewModelResolver;

import app.deposit.filter.DepositHistoryViewModelKeyProvider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import option.OptionListFragment;

import app.auth.phone.IdentificationViewModelKey;
import app.auth.phone.PhoneAuthenticationViewModelKey;

import api.player.SessionResult;

import app.profile.MyProfileViewModelKey;

import app.profile2.MyProfileFragment;
import app.profile2.ProfileLabels;
import app.profile2.ProfileSettingsFragment;

import provider.NetworkModule;
import provider.PaymentSourceProvider;
import provider.ClockProvider;
import provider.ErrorProvider;
import provider.PlayerStateProvider;
import provider.LoadingProvider;
import provider.HttpClientProvider;
import provider.UserSourceProvider;
import provider.AuthHandlerProvider;
import provider.CallAdapterFactoryProvider;
import provider.CoroutineScopeProvider;
import provider.LoggingInterceptorProvider;
import provider.GameSourceProvider;
import provider.InterceptorProvider;
import provider.AccountSourceProvider;
import provider.RetrofitProvider;

import app.di.providers.RepositoryProviderFactory;
import app.di.providers.ServiceProviderFactory;

import app.registration.RegistrationViewModelKeyProvider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import time.Clock;

import app.signin.DecodedClassNames;


import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.transactions.TransactionHistoryFragment;

import myprofile.verify.SendCodeVerificationFragment;
import myprofile.verify.SendCodeVerificationViewModelNameProvider;
import myprofile.verify.VerificationCodeFragment;
import myprofile.verify.VerifyViewModelNameProvider;

import app.withdrawal.WithdrawalViewModelKey;

import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own; all state lives in the nested component instances that
 * Builder.build() and the child builders create.
 */
public final class DaggerApplicationComponent {
  /**
   * Each call returns a fresh Builder with no modules set, so setApplicationContextModule() must
   * be called on it before build().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Collects the two inputs a view-model component needs and checks them in build(). The setters
   * overwrite earlier values, so if one builder is used for several components, each build()
   * passes the handle and lifecycle set most recently.
   */
  private static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Null until savedStateHandle() is called; build() refuses to run while it is still null.
     */
    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws NullPointerException at once, so a null handle fails here at the
      // setter rather than later in build().
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      // Each check throws IllegalStateException when its setter was never called; with both
      // missing, the handle is the one reported because it is checked first.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // Each build() returns a new ViewModelCImpl with new providers, while componentImpl and
      // activityRetainedImpl are shared with every other component from the same parents.
      return new ViewModelCImpl(componentImpl, activityRetainedImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Needs only the fragment before build(); activityCImpl is passed down so the fragment component
   * can hand out the activity's view-model factory.
   */
  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl, ActivityCImpl activityCImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException instead of reaching the
      // checkBuilderRequirement in build().
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is required but is not kept by FragmentCImpl; only the three parent
      // references are stored.
      return new FragmentCImpl(componentImpl, activityRetainedImpl, activityCImpl, fragment);
    }
  }

  /**
   * View-model component. Each view model is built by the SwitchingProvider whose id matches its
   * field, and it is listed in getHiltViewModelMap() under its fully qualified class name.
   */
  private static final class ViewModelCImpl extends ViewModelComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Self-reference handed to each SwitchingProvider so its cases can call this component's
     * private repository getters.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these fifteen providers is wrapped in DoubleCheck, so each get() builds a new view
     * model together with new repository objects.
     */
    private javax.inject.Provider<AuthenticationViewModel> authenticationViewModel;

    private javax.inject.Provider<CallBackViewModel> callBackViewModel;

    private javax.inject.Provider<DepositHistoryViewModel> depositHistoryViewModel;

    private javax.inject.Provider<DepositViewModel> depositViewModel;

    private javax.inject.Provider<IdentificationViewModel> identificationViewModel;

    private javax.inject.Provider<MyProfileDocumentAttachmentViewModel> myProfileDocumentAttachmentViewModel;

    private javax.inject.Provider<MyProfileViewModel> myProfileViewModel;

    private javax.inject.Provider<PhoneAuthenticationViewModel> phoneAuthenticationViewModel;

    private javax.inject.Provider<ProfileViewModel> profileViewModel;

    private javax.inject.Provider<QuickSignInViewModel> quickSignInViewModel;

    private javax.inject.Provider<RegistrationViewModel> registrationViewModel;

    private javax.inject.Provider<SendCodeVerificationViewModel> sendCodeVerificationViewModel;

    private javax.inject.Provider<SplashViewModel> splashViewModel;

    private javax.inject.Provider<VerifyViewModel> verifyViewModel;

    private javax.inject.Provider<WithdrawalViewModel> withdrawalViewModel;

    private ViewModelCImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl,
        SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a new UserRepository from the shared userSource and then gives it the shared
     * userLiveData through injectUserRepository. Two calls return two repositories, but both feed
     * the same MutableLiveData<SessionResult>.
     */
    private UserRepository getUserRepository() {
      return injectUserRepository(UserRepositoryFactory.create(componentImpl.userSource.get()));
    }

    /**
     * A new wrapper on each call around the single accountSource object held by the root
     * component.
     */
    private ProfileDataRepository getProfileDataRepository() {
      return new ProfileDataRepository(componentImpl.accountSource.get());
    }

    /**
     * A new repository on each call; the gameSource inside it is the same shared object every
     * time.
     */
    private GameLaunchRepository getGameLaunchRepository() {
      return GameLaunchRepositoryFactory.create(componentImpl.gameSource.get());
    }

    /**
     * Only assigns providers, so no view model is built here. Ids 0 to 14 must match the case
     * labels in SwitchingProvider.get() and the order of this list must match the fields'
     * view-model types. A wrong id makes get() build a different class, which fails with
     * ClassCastException only where the caller uses the result as the expected type.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.authenticationViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 0);
      this.callBackViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 1);
      this.depositHistoryViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 2);
      this.depositViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 3);
      this.identificationViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 4);
      this.myProfileDocumentAttachmentViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 5);
      this.myProfileViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 6);
      this.phoneAuthenticationViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 7);
      this.profileViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 8);
      this.quickSignInViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 9);
      this.registrationViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 10);
      this.sendCodeVerificationViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 11);
      this.splashViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 12);
      this.verifyViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 13);
      this.withdrawalViewModel = new SwitchingProvider<>(componentImpl, activityRetainedImpl, viewModelCImpl, 14);
    }

    /**
     * Returns the instance it was given so that getUserRepository() can wrap the factory call in
     * it. Without this step the repository would hold no live data.
     */
    private UserRepository injectUserRepository(UserRepository instance) {
      UserLiveDataInjector.injectLiveData(instance, componentImpl.userLiveData.get());
      return instance;
    }

    /**
     * DepositHistoryViewModel, DepositViewModel and WithdrawalViewModel each get their own
     * PaymentRepository, but all three wrap the same paymentSource.
     */
    private PaymentRepository getPaymentRepository() {
      return new PaymentRepository(componentImpl.paymentSource.get());
    }

    /**
     * Reads two sources. If neither has been requested before, the first get() builds Retrofit and
     * its whole HTTP client chain before the repository exists.
     */
    private RegistrationRepository getRegistrationRepository() {
      return new RegistrationRepository(componentImpl.accountSource.get(), componentImpl.userSource.get());
    }

    /**
     * Like the other getters, it creates a new repository per call from the shared userSource.
     */
    private ProfileRepository getProfileRepository() {
      return ProfileRepositoryFactory.create(componentImpl.userSource.get());
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call. The raw casts are needed because
      // Provider<AuthenticationViewModel> is not a Provider<ViewModel> in Java generics. Fifteen
      // entries match the expected size. Guava's build() throws IllegalArgumentException on a
      // repeated key, so a second entry under an existing name fails here.
      return com.google.common.collect.ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(15).put("com.selvetia.totogaming.application.authentication.AuthenticationViewModel", ((javax.inject.Provider) (authenticationViewModel))).put("com.selvetia.totogaming.application.call_us.CallBackViewModel", ((javax.inject.Provider) (callBackViewModel))).put("com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel", ((javax.inject.Provider) (depositHistoryViewModel))).put("com.selvetia.totogaming.application.deposit.methods.DepositViewModel", ((javax.inject.Provider) (depositViewModel))).put("com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel", ((javax.inject.Provider) (identificationViewModel))).put("com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel", ((javax.inject.Provider) (myProfileDocumentAttachmentViewModel))).put("com.selvetia.totogaming.application.myprofile.MyProfileViewModel", ((javax.inject.Provider) (myProfileViewModel))).put("com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel", ((javax.inject.Provider) (phoneAuthenticationViewModel))).put("com.selvetia.totogaming.application.profile.ProfileViewModel", ((javax.inject.Provider) (profileViewModel))).put("com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel", ((javax.inject.Provider) (quickSignInViewModel))).put("com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel", ((javax.inject.Provider) (registrationViewModel))).put("com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel", ((javax.inject.Provider) (sendCodeVerificationViewModel))).put("com.selvetia.totogaming.application.splash.SplashViewModel", ((javax.inject.Provider) (splashViewModel))).put("com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel", ((javax.inject.Provider) (verifyViewModel))).put("com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel", ((javax.inject.Provider) (withdrawalViewModel))).build();
    }

    /**
     * One class serves all fifteen view models by switching on id, so adding a view model means
     * adding a case here, a field, an initialize() line and a map entry.
     */
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final ApplicationComponentImpl componentImpl;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl componentImpl,
          ActivityRetainedComponentImpl activityRetainedImpl, ViewModelCImpl viewModelCImpl,
          int id) {
        this.componentImpl = componentImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case passes the application from applicationContextModule first. For example, id 9
        // builds QuickSignInViewModel from the application, the shared loadingState, a new
        // GameLaunchRepository and a new UserRepository whose live data is the shared
        // userLiveData.
        switch (id) {
          case 0: // com.selvetia.totogaming.application.authentication.AuthenticationViewModel 
          return (T) new AuthenticationViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), this.componentImpl.loadingState.get(), viewModelCImpl.getGameLaunchRepository(), viewModelCImpl.getUserRepository());

          case 1: // com.selvetia.totogaming.application.call_us.CallBackViewModel 
          return (T) new CallBackViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getProfileRepository(), viewModelCImpl.getRegistrationRepository(), viewModelCImpl.getProfileDataRepository());

          case 2: // com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel 
          return (T) new DepositHistoryViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getPaymentRepository());

          case 3: // com.selvetia.totogaming.application.deposit.methods.DepositViewModel 
          return (T) new DepositViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getPaymentRepository());

          case 4: // com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel 
          return (T) new IdentificationViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getProfileRepository(), viewModelCImpl.getRegistrationRepository(), viewModelCImpl.getProfileDataRepository());

          case 5: // com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel 
          return (T) new MyProfileDocumentAttachmentViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getRegistrationRepository());

          case 6: // com.selvetia.totogaming.application.myprofile.MyProfileViewModel 
          // The only case that also passes userSource itself, next to three repositories that are
          // built from the same sources.
          return (T) new MyProfileViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), this.componentImpl.userSource.get(), viewModelCImpl.getProfileRepository(), viewModelCImpl.getRegistrationRepository(), viewModelCImpl.getProfileDataRepository());

          case 7: // com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel 
          return (T) new PhoneAuthenticationViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getProfileRepository(), viewModelCImpl.getRegistrationRepository(), viewModelCImpl.getProfileDataRepository());

          case 8: // com.selvetia.totogaming.application.profile.ProfileViewModel 
          return (T) new ProfileViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getRegistrationRepository());

          case 9: // com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel 
          return (T) new QuickSignInViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), this.componentImpl.loadingState.get(), viewModelCImpl.getGameLaunchRepository(), viewModelCImpl.getUserRepository());

          case 10: // com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel 
          // Needs five repositories, so one get() creates five new repository objects, all
          // wrapping the same shared sources.
          return (T) new RegistrationViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getGameLaunchRepository(), viewModelCImpl.getUserRepository(), viewModelCImpl.getProfileRepository(), viewModelCImpl.getRegistrationRepository(), viewModelCImpl.getProfileDataRepository());

          case 11: // com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel 
          return (T) new SendCodeVerificationViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getProfileRepository(), viewModelCImpl.getRegistrationRepository(), viewModelCImpl.getProfileDataRepository());

          case 12: // com.selvetia.totogaming.application.splash.SplashViewModel 
          return (T) new SplashViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), this.componentImpl.loadingState.get(), viewModelCImpl.getGameLaunchRepository(), viewModelCImpl.getUserRepository());

          case 13: // com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel 
          return (T) new VerifyViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getProfileRepository(), viewModelCImpl.getRegistrationRepository(), viewModelCImpl.getProfileDataRepository());

          case 14: // com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel 
          return (T) new WithdrawalViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.applicationContextModule), viewModelCImpl.getPaymentRepository());

          // Reached only when the constructor received an id outside 0 to 14.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It stores only its parent references, and its inject methods copy root
   * singletons into activity fields.
   */
  private static final class ActivityCImpl extends ActivityComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl, Activity activityParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;


    }

    @Override
    public void inject(MainActivity arg0) {
      // Delegates to injectMainActivity, which sets one field.
      injectMainActivity(arg0);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * AuthenticationActivity gets nothing from this component; the method returns without touching
     * the instance.
     */
    @Override
    public void inject(AuthenticationActivity arg0) {
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new FragmentCBuilder; the fragment itself is supplied later through
      // fragment().
      return new FragmentCBuilder(componentImpl, activityRetainedImpl, activityCImpl);
    }

    /**
     * Combines the set of view-model keys from getViewModelKeys() with a new ViewModelCBuilder. The
     * keys in getViewModelKeys() must describe the same view models as the map in
     * ViewModelCImpl.getHiltViewModelMap().
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance( getViewModelKeys(), new ViewModelCBuilder(componentImpl, activityRetainedImpl));
    }

    @SuppressWarnings("CanIgnoreReturnValueSuggester")
    private MainActivity injectMainActivity(MainActivity instance) {
      // This is the same loadingState instance that SplashActivity, authHandler and the
      // Authentication, QuickSignIn and Splash view models receive, so a value set through any of
      // them is visible to all observers.
      MainActivityInjector.injectActivityField(instance, componentImpl.loadingState.get());
      return instance;
    }

    @SuppressWarnings("CanIgnoreReturnValueSuggester")
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The order matters only for what gets built. Once clock exists, retrofit.get() on the next
      // line builds okHttpClient, interceptor, userLiveData, networkStatusLiveData,
      // loggingInterceptor, authHandler, loadingState, scopeProvider and callAdapterFactory. After
      // that, authHandler and loadingState come from the cache, and userSource is built from the
      // cached retrofit.
      SplashActivityInjector.injectClock(instance, componentImpl.clock.get());
      SplashActivityInjector.injectServiceFactory(instance, componentImpl.retrofit.get());
      SplashActivityInjector.injectAuthHandler(instance, componentImpl.authHandler.get());
      SplashActivityInjector.injectUserSource(instance, componentImpl.userSource.get());
      SplashActivityInjector.injectLoadingState(instance, componentImpl.loadingState.get());
      return instance;
    }

    public Set<String> getViewModelKeys() {
      // ImmutableSet.of takes six values plus an array for the rest, giving fifteen values for the
      // fifteen map entries. ImmutableSet drops repeated values without error, so two helpers
      // returning the same string would silently shrink the set.
      return com.google.common.collect.ImmutableSet.of(AuthenticationViewModelKey.getLabel(), CallBackViewModelNameResolver.resolveClassName(), DepositHistoryViewModelKeyProvider.getViewModelKey(), DepositViewModelResolver.resolveName(), IdentificationViewModelKey.getKey(), DocumentAttachmentViewModelNameProvider.getClassName(), new String[]{MyProfileViewModelKey.getKey(), PhoneAuthenticationViewModelKey.getKey(), ProfileLabels.getLabel(), DecodedClassNames.getViewModelClassName(), RegistrationViewModelKeyProvider.getViewModelKey(), SendCodeVerificationViewModelNameProvider.getClassName(), SplashStrings.getTranslatedText(), VerifyViewModelNameProvider.getClassName(), WithdrawalViewModelKey.viewModelKey()});
    }
  }

  /**
   * Per-fragment component. Of its seventeen inject overloads, only those for
   * AuthenticationFragment and RegistrationFragment set anything; the rest return without touching
   * the fragment.
   */
  private static final class FragmentCImpl extends FragmentComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty body: this fragment receives no fields from the graph.
     */
    @Override
    public void inject(com.selvetia.totogaming.application.withdrawal.WithdrawalMethodsFragment arg0) {
    }

    @Override
    public void inject(VerificationCodeFragment arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment arg0) {
    }

    @Override
    public void inject(ProfileSettingsFragment arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.authentication.phone.InnSnilsFragment arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.myprofile.attachdocument.AttachDocumentFragment arg0) {
    }

    @Override
    public void inject(MyProfileFragment arg0) {
    }

    @Override
    public void inject(SendCodeVerificationFragment arg0) {
    }

    @Override
    public void inject(TransactionHistoryFragment arg0) {
    }

    @Override
    public void inject(CallBackFragment arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment arg0) {
    }

    @Override
    public void inject(OptionListFragment arg0) {
    }

    @Override
    public void inject(AuthenticationFragment arg0) {
      // Delegates to injectAuthenticationFragment, which gives the fragment the shared
      // userLiveData.
      injectAuthenticationFragment(arg0);
    }

    @Override
    public void inject(com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.authentication.registration.PersonalDataRegistrationFragment arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.authentication.registration.RegistrationFragment arg0) {
      // Delegates to injectRegistrationFragment, which gives the fragment the shared userLiveData.
      injectRegistrationFragment(arg0);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so that fragments and their activity use the same view-model key set. Each call
      // still creates a new ViewModelCBuilder through the activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      // The same userLiveData instance is placed into every UserRepository and passed to
      // interceptor and authHandler, so session updates reach this fragment from any of them.
      AuthenticationFragmentHelper.setStateLiveData(instance, componentImpl.userLiveData.get());
      return instance;
    }

    private com.selvetia.totogaming.application.authentication.registration.RegistrationFragment injectRegistrationFragment(
        com.selvetia.totogaming.application.authentication.registration.RegistrationFragment instance) {
      // Same userLiveData as above; RegistrationFragment and AuthenticationFragment observe one
      // shared object.
      RegistrationFragmentAccessor.setRegistrationObserver(instance, componentImpl.userLiveData.get());
      return instance;
    }
  }

  /**
   * Takes no inputs, and each build() returns a new retained component with its own lifecycle
   * provider.
   */
  private static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private ActivityRetainedCBuilder(ApplicationComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      return new ActivityRetainedComponentImpl(componentImpl);
    }
  }

  /**
   * Requires the activity before build(), otherwise build() throws IllegalStateException.
   */
  private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private Activity activity;

    private ActivityCBuilder(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with NullPointerException.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity passes the check but is not kept by ActivityCImpl.
      return new ActivityCImpl(componentImpl, activityRetainedImpl, activity);
    }
  }

  /**
   * Only entry point for making a root component; its constructor is private, so callers go
   * through newBuilder().
   */
  public static final class Builder {
    /**
     * Stays null until setApplicationContextModule() is called.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * No setter exists, so this is null until the first build() fills it.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once, so a later build() never sees a null module that was set explicitly.
      this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * applicationContextModule must be set before build(); the check below is meant to reject a
     * missing one. networkModule has no setter, so build() always creates a new
     * NetworkModule. Every call to build() creates a separate graph that shares nothing with
     * graphs from earlier calls.
     */
    public ActivityRetainedSubcomponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The first build() stores the new NetworkModule in this field. A later build() on the same
      // Builder therefore passes that same NetworkModule, and the same applicationContextModule,
      // to its new root component, although every provider in that component is new.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The root is returned as ActivityRetainedSubcomponentBase; its retained, activity, fragment
      // and view-model children are reached through retainedComponentBuilder().
      return new ApplicationComponentImpl(applicationContextModule, networkModule);
    }
  }

  /**
   * Lives between the root and the activity components. Its one provider is held in
   * activityRetainedLifecycle, and every activity built from it gets a reference to this
   * component.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl = this;

    /**
     * Wrapped in DoubleCheck, so every activity built from this retained component sees one
     * lifecycle object; a new retained component gets a new one.
     */
    private javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycle;

    private ActivityRetainedComponentImpl(ApplicationComponentImpl componentImpl) {
      this.componentImpl = componentImpl;

      initialize();

    }

    private void initialize() {
      this.activityRetainedLifecycle = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(componentImpl, activityRetainedImpl, 0));
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return the cached object.
      return activityRetainedLifecycle.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder tied to this retained component and the shared
      // root.
      return new ActivityCBuilder(componentImpl, activityRetainedImpl);
    }

    /**
     * Only id 0 exists. Its result is cached through activityRetainedLifecycle, so one call
     * to getActivityRetainedLifecycle() uses the same provider as the next.
     */
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final ApplicationComponentImpl componentImpl;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl componentImpl,
          ActivityRetainedComponentImpl activityRetainedImpl, int id) {
        this.componentImpl = componentImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Uses a static factory with no arguments, so neither component reference is read here.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. Its seventeen providers, ids 0 to 16, each hold one lazily built singleton
   * that every child component reads through componentImpl.
   */
  private static final class ApplicationComponentImpl extends ActivityRetainedSubcomponentBase {
    /**
     * Self-reference passed to each SwitchingProvider and to every ActivityRetainedCBuilder, so
     * all children reach the same singletons.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Passed to the provider methods for ids 3 to 16; cases 0, 1 and 2 do not use it.
     */
    private final NetworkModule networkModule;

    private final ApplicationContextModule applicationContextModule;

    private javax.inject.Provider<CoroutineScope> scopeProvider;

    private javax.inject.Provider<ApiService> apiProvider;

    private javax.inject.Provider<GeneralConfigDownloader> generalConfigDownloader;

    /**
     * Read by MainActivity, SplashActivity, authHandler and three view models, all of which share
     * this one instance.
     */
    private javax.inject.Provider<MutableLiveData<Boolean>> loadingState;

    private javax.inject.Provider<Clock> clock;

    private javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptor;

    /**
     * In the cases shown, only interceptor (case 7) reads this value.
     */
    private javax.inject.Provider<MutableLiveData<Boolean>> networkStatusLiveData;

    private javax.inject.Provider<UserSource> userSource;

    private javax.inject.Provider<Interceptor> interceptor;

    private javax.inject.Provider<Retrofit> retrofit;

    /**
     * Shared by interceptor, authHandler, every UserRepository and two fragments.
     */
    private javax.inject.Provider<MutableLiveData<SessionResult>> userLiveData;

    private javax.inject.Provider<GameSource> gameSource;

    private javax.inject.Provider<AccountSource> accountSource;

    private javax.inject.Provider<AuthHandler> authHandler;

    private javax.inject.Provider<OkHttpClient> okHttpClient;

    private javax.inject.Provider<PaymentSource> paymentSource;

    private javax.inject.Provider<RxJava2CallAdapterFactory> callAdapterFactory;

    private ApplicationComponentImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam) {
      this.networkModule = networkModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Both modules are stored before initialize() runs. No provider is called during
      // construction, so every field is set before any case reads componentImpl.networkModule.
      initialize(applicationContextModuleParam, networkModuleParam);

    }

    /**
     * Field injection for the application object. Only generalConfigDownloader is set here, and its
     * get() also resolves scopeProvider and apiProvider.
     */
    @Override
    public void inject(MainApplication arg0) {
      injectMainApplication(arg0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set, so the component contributes no value to this Hilt option.
      return com.google.common.collect.ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder, but every retained component it builds points at this same
      // root and its singletons.
      return new ActivityRetainedCBuilder(applicationComponentImpl);
    }

    @SuppressWarnings("CanIgnoreReturnValueSuggester")
    private MainApplication injectMainApplication(MainApplication instance) {
      // This get() runs case 0, which builds scopeProvider and apiProvider, but does not touch
      // retrofit or the HTTP client chain.
      MainApplicationInjector.injectGeneralConfigDownloader(instance, generalConfigDownloader.get());
      return instance;
    }

    /**
     * The order of these assignments follows the dependencies in SwitchingProvider.get().
     * Providers read other fields only when get() is called, so every field must be assigned
     * before the first get(). A dependency should also be assigned before anything that uses it:
     * scopeProvider and apiProvider come before generalConfigDownloader (case 0), okHttpClient and
     * callAdapterFactory come before retrofit (case 5), and retrofit comes before the four
     * data providers (cases 13 to 16). Ids are not in field order, so changing an id also means
     * changing the matching case below.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      // DoubleCheck caches the first result and, by its double-checked locking, builds it at most
      // once even when several threads call get() at the same time.
      this.scopeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(applicationComponentImpl, 1));
      this.apiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ApiService>(applicationComponentImpl, 2));
      this.generalConfigDownloader = dagger.internal.DoubleCheck.provider(new SwitchingProvider<GeneralConfigDownloader>(applicationComponentImpl, 0));
      // loadingState (id 3) and networkStatusLiveData (id 9) have the same type, MutableLiveData<Boolean>.
      // Only the id keeps them apart, and swapping the ids would still compile while mixing up the
      // two values.
      this.loadingState = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MutableLiveData<Boolean>>(applicationComponentImpl, 3));
      this.clock = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Clock>(applicationComponentImpl, 4));
      this.userLiveData = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MutableLiveData<SessionResult>>(applicationComponentImpl, 8));
      this.networkStatusLiveData = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MutableLiveData<Boolean>>(applicationComponentImpl, 9));
      this.interceptor = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Interceptor>(applicationComponentImpl, 7));
      this.loggingInterceptor = dagger.internal.DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(applicationComponentImpl, 10));
      this.authHandler = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AuthHandler>(applicationComponentImpl, 11));
      this.okHttpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponentImpl, 6));
      this.callAdapterFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RxJava2CallAdapterFactory>(applicationComponentImpl, 12));
      this.retrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Retrofit>(applicationComponentImpl, 5));
      this.userSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<UserSource>(applicationComponentImpl, 13));
      this.gameSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<GameSource>(applicationComponentImpl, 14));
      this.accountSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AccountSource>(applicationComponentImpl, 15));
      this.paymentSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PaymentSource>(applicationComponentImpl, 16));
    }

    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final ApplicationComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.core.GeneralConfigDownloader 
          // Built from the CoroutineScope of case 1 and the ApiService of case 2.
          return (T) ServiceProviderFactory.provideService(componentImpl.scopeProvider.get(), componentImpl.apiProvider.get());

          case 1: // kotlinx.coroutines.CoroutineScope 
          return (T) CoroutineScopeProvider.provide();

          case 2: // api.ApiService 
          // This provider takes no arguments, so the ApiService does not come from the Retrofit of
          // case 5.
          return (T) RepositoryProviderFactory.provideRepository();

          case 3: // androidx.lifecycle.MutableLiveData<java.lang.Boolean> 
          // Same type as case 9; the two differ only by the provider method called.
          return (T) LoadingProvider.provide(componentImpl.networkModule);

          case 4: // time.Clock 
          return (T) ClockProvider.provide(componentImpl.networkModule);

          case 5: // retrofit2.Retrofit 
          // retrofit needs okHttpClient, which needs interceptor, loggingInterceptor
          // and authHandler. interceptor in turn needs clock, userLiveData and
          // networkStatusLiveData. The first get() here therefore resolves that whole chain. A
          // cycle back to retrofit from any of these providers would recurse without end.
          return (T) RetrofitProvider.provide(componentImpl.networkModule, componentImpl.okHttpClient.get(), componentImpl.callAdapterFactory.get());

          case 6: // okhttp3.OkHttpClient 
          // Resolves interceptor, loggingInterceptor and authHandler first, so a failure in any of
          // them aborts the client and everything that depends on it.
          return (T) HttpClientProvider.provide(componentImpl.networkModule, componentImpl.interceptor.get(), componentImpl.loggingInterceptor.get(), componentImpl.authHandler.get());

          case 7: // okhttp3.Interceptor 
          // Reads clock, userLiveData and networkStatusLiveData; each is built on first use if no
          // earlier get() created it.
          return (T) InterceptorProvider.provide(componentImpl.networkModule, componentImpl.clock.get(), componentImpl.userLiveData.get(), componentImpl.networkStatusLiveData.get());

          case 8: // androidx.lifecycle.MutableLiveData<api.player.SessionResult> 
          return (T) PlayerStateProvider.provide(componentImpl.networkModule);

          case 9: // androidx.lifecycle.MutableLiveData<java.lang.Boolean> 
          // Same type as case 3, but a separate singleton, and only interceptor reads it.
          return (T) ErrorProvider.provide(componentImpl.networkModule);

          case 10: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) LoggingInterceptorProvider.provide(componentImpl.networkModule);

          case 11: // auth.AuthHandler 
          // authHandler reads userLiveData, loadingState and scopeProvider. These are the same
          // objects that activities and view models receive, so changes made through one are
          // visible to the others.
          return (T) AuthHandlerProvider.provide(componentImpl.networkModule, componentImpl.userLiveData.get(), componentImpl.loadingState.get(), componentImpl.scopeProvider.get());

          case 12: // retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory 
          // No dependencies besides networkModule; built only when retrofit is first requested.
          return (T) CallAdapterFactoryProvider.provide(componentImpl.networkModule);

          case 13: // source.UserSource 
          // The four data sources share one Retrofit. For example, the first userSource.get() runs
          // case 5 and its chain, then case 13. A later gameSource.get() runs only case 14,
          // because retrofit is already cached.
          return (T) UserSourceProvider.provide(componentImpl.networkModule, componentImpl.retrofit.get());

          case 14: // source.GameSource 
          return (T) GameSourceProvider.provide(componentImpl.networkModule, componentImpl.retrofit.get());

          case 15: // source.AccountSource 
          return (T) AccountSourceProvider.provide(componentImpl.networkModule, componentImpl.retrofit.get());

          case 16: // source.PaymentSource 
          return (T) PaymentSourceProvider.provide(componentImpl.networkModule, componentImpl.retrofit.get());

          // Reached only for an id outside 0 to 16, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
