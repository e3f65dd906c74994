package com.selvetia.totogaming;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import api.ApiClient;

import attachment.TranslatedViewModelNameProvider;

import auth.AuthRepository;
import auth.SignInRepository;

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

import data.CacheDao;
import data.ConfigDao;
import data.DatabaseProvider;
import data.DbRepository;

import db.GameLaunchRepository;
import db.GameLaunchRepositoryFactory;
import db.LocalRepository;
import db.LocalRepositoryFactory;
import db.PaymentRepository;
import db.ProfileDataRepository;
import db.TransactionRepository;
import db.UserLiveDataInjector;
import db.UserRepository;
import db.UserRepositoryFactory;

import deposit.DepositViewModelResolver;

import deposithistory.DepositHistoryViewModelNameProvider;

import dispatch.Dispatcher;

import option.OptionListFragment;

import app.auth.phone.IdentificationViewModelKey;
import app.auth.phone.PhoneAuthenticationViewModelKey;

import player.UserData;

import app.profile.MyProfileViewModelKey;

import app.profile2.MyProfileFragment;
import app.profile2.ProfileLabels;
import app.profile2.ProfileSettingsFragment;

import provider2.ApplicationModule;
import provider.BetProvider;
import provider.ClockProvider;
import provider.ErrorProvider;
import provider.ListProvider;
import provider.LoadingProvider;
import provider.ModelProvider;
import provider.OddsProvider;
import provider.ResultsProvider;
import provider.RepositoryProvider;
import provider.SchedulerProvider;
import provider.SessionProvider;
import provider.StakeProvider;
import provider.StateProvider;
import provider.TicketProvider;
import provider.WalletProvider;

import app.di.providers.RepositoryProviderFactory;
import app.di.providers.ServiceProviderFactory;

import registration.RegistrationViewModelKey;

import remote.RemoteDataSource;

import service.ServiceFactory;

import session.SessionStorage;

import app.signin.DecodedClassNames;

import storage.LocalStorage;

import store.AppDataStore;

import app.transactions.TransactionHistoryFragment;

import myprofile.verify.SendCodeVerificationFragment;
import myprofile.verify.SendCodeVerificationViewModelNameProvider;
import myprofile.verify.VerificationCodeFragment;
import myprofile.verify.VerifyViewModelNameProvider;

import app.withdrawal.WithdrawalViewModelKey;

import java.util.Map;
import java.util.Set;

/**
 * Entry point for the whole object graph. Application-wide objects live in
 * ApplicationComponentImpl; activity-retained, activity, fragment and view-model components are
 * built from it and hold a reference back to it, so they can share its single instances.
 */
public final class DaggerApplicationComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Both the SavedStateHandle and the lifecycle value must be supplied before build(); build()
   * checks both. Neither value is kept by ViewModelCImpl after initialize().
   */
  private static final class ViewModelCBuilder implements fj.d_2 {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private SavedStateHandle savedStateHandle;

    private bj.c_2 lifecycleOwner;

    private ViewModelCBuilder(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelCBuilder b(SavedStateHandle handle) {
      this.savedStateHandle = jj.b_2.b(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder a(bj.c_2 lifecycle) {
      this.lifecycleOwner = jj.b_2.b(lifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      jj.b_2.a(savedStateHandle, SavedStateHandle.class);
      jj.b_2.a(lifecycleOwner, bj.c_2.class);
      return new ViewModelCImpl(componentImpl, activityRetainedImpl, savedStateHandle, lifecycleOwner);
    }
  }

  /**
   * Collects the Fragment before build(). FragmentCImpl keeps the activity component so that it
   * can reuse that component's view-model setup.
   */
  private static final class FragmentCBuilder implements fj.c_2 {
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
    public FragmentCBuilder a(Fragment fragment) {
      this.fragment = jj.b_2.b(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      jj.b_2.a(fragment, Fragment.class);
      return new FragmentCImpl(componentImpl, activityRetainedImpl, activityCImpl, fragment);
    }
  }

  /**
   * View-model component. Each view model is built by the SwitchingProvider whose id matches its
   * field, and it is listed in a() under its fully qualified class name.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private lk.a_2<AuthenticationViewModel> authenticationViewModel;

    private lk.a_2<CallBackViewModel> callBackViewModel;

    private lk.a_2<DepositHistoryViewModel> depositHistoryViewModel;

    private lk.a_2<DepositViewModel> depositViewModel;

    private lk.a_2<IdentificationViewModel> identificationViewModel;

    private lk.a_2<MyProfileDocumentAttachmentViewModel> myProfileDocumentAttachmentViewModel;

    private lk.a_2<MyProfileViewModel> myProfileViewModel;

    private lk.a_2<PhoneAuthenticationViewModel> phoneAuthenticationViewModel;

    private lk.a_2<ProfileViewModel> profileViewModel;

    private lk.a_2<QuickSignInViewModel> quickSignInViewModel;

    private lk.a_2<RegistrationViewModel> registrationViewModel;

    private lk.a_2<SendCodeVerificationViewModel> sendCodeVerificationViewModel;

    private lk.a_2<SplashViewModel> splashViewModel;

    private lk.a_2<VerifyViewModel> verifyViewModel;

    private lk.a_2<WithdrawalViewModel> withdrawalViewModel;

    private ViewModelCImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl,
        SavedStateHandle savedStateHandleParam, bj.c_2 lifecycleOwnerParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;

      initialize(savedStateHandleParam, lifecycleOwnerParam);

    }

    /**
     * Returns a new UserRepository on every call, then sets userLiveData on it. View models that
     * call this therefore each get their own repository but share the root's userLiveData.
     */
    private UserRepository getSignInHelper() {
      return injectDbHelper(UserRepositoryFactory.create(componentImpl.databaseProvider.get()));
    }

    /**
     * Like the other get* helpers here, this creates a new object on each call; only the DAO or
     * provider passed in is shared.
     */
    private ProfileDataRepository getBankRepository() {
      return new ProfileDataRepository(componentImpl.configDao.get());
    }

    private GameLaunchRepository getStoreRepository() {
      return GameLaunchRepositoryFactory.create(componentImpl.dbRepository.get());
    }

    /**
     * The ids 0 to 14 follow the alphabetical order of the class names and must match the cases in
     * SwitchingProvider.get(). The two parameters are not used in this method.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final bj.c_2 lifecycleOwnerParam) {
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

    private UserRepository injectDbHelper(UserRepository instance) {
      UserLiveDataInjector.injectLiveData(instance, componentImpl.userLiveData.get());
      return instance;
    }

    private PaymentRepository getDepositDao() {
      return new PaymentRepository(componentImpl.cacheDao.get());
    }

    private TransactionRepository getTransactionRepository() {
      return new TransactionRepository(componentImpl.configDao.get(), componentImpl.databaseProvider.get());
    }

    private LocalRepository getLocalRepository() {
      return LocalRepositoryFactory.create(componentImpl.databaseProvider.get());
    }

    /**
     * The map keys are fully qualified class names, matched exactly. Renaming or moving a view
     * model class without updating its key means the view model can no longer be found. The size
     * passed in, 15, matches the number of entries.
     */
    @Override
    public Map<String, lk.a_2<ViewModel>> a() {
      return mg.w_2.<String, lk.a_2<ViewModel>>b(15).d("com.selvetia.totogaming.application.authentication.AuthenticationViewModel", ((lk.a_2) (authenticationViewModel))).d("com.selvetia.totogaming.application.call_us.CallBackViewModel", ((lk.a_2) (callBackViewModel))).d("com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel", ((lk.a_2) (depositHistoryViewModel))).d("com.selvetia.totogaming.application.deposit.methods.DepositViewModel", ((lk.a_2) (depositViewModel))).d("com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel", ((lk.a_2) (identificationViewModel))).d("com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel", ((lk.a_2) (myProfileDocumentAttachmentViewModel))).d("com.selvetia.totogaming.application.myprofile.MyProfileViewModel", ((lk.a_2) (myProfileViewModel))).d("com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel", ((lk.a_2) (phoneAuthenticationViewModel))).d("com.selvetia.totogaming.application.profile.ProfileViewModel", ((lk.a_2) (profileViewModel))).d("com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel", ((lk.a_2) (quickSignInViewModel))).d("com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel", ((lk.a_2) (registrationViewModel))).d("com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel", ((lk.a_2) (sendCodeVerificationViewModel))).d("com.selvetia.totogaming.application.splash.SplashViewModel", ((lk.a_2) (splashViewModel))).d("com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel", ((lk.a_2) (verifyViewModel))).d("com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel", ((lk.a_2) (withdrawalViewModel))).a();
    }

    private static final class SwitchingProvider<T> implements lk.a_2<T> {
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

      /**
       * Each call to get() creates a new view model and new repositories. Only the objects taken
       * from componentImpl are shared.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.selvetia.totogaming.application.authentication.AuthenticationViewModel 
          // AuthenticationViewModel, QuickSignInViewModel and SplashViewModel take the same four
          // arguments in the same order: context, loadingState, game-launch repository and user
          // repository.
          return (T) new AuthenticationViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), this.componentImpl.loadingState.get(), viewModelCImpl.getStoreRepository(), viewModelCImpl.getSignInHelper());

          case 1: // com.selvetia.totogaming.application.call_us.CallBackViewModel 
          return (T) new CallBackViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getLocalRepository(), viewModelCImpl.getTransactionRepository(), viewModelCImpl.getBankRepository());

          case 2: // com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel 
          return (T) new DepositHistoryViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getDepositDao());

          case 3: // com.selvetia.totogaming.application.deposit.methods.DepositViewModel 
          return (T) new DepositViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getDepositDao());

          case 4: // com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel 
          return (T) new IdentificationViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getLocalRepository(), viewModelCImpl.getTransactionRepository(), viewModelCImpl.getBankRepository());

          case 5: // com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel 
          return (T) new MyProfileDocumentAttachmentViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getTransactionRepository());

          case 6: // com.selvetia.totogaming.application.myprofile.MyProfileViewModel 
          return (T) new MyProfileViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), this.componentImpl.databaseProvider.get(), viewModelCImpl.getLocalRepository(), viewModelCImpl.getTransactionRepository(), viewModelCImpl.getBankRepository());

          case 7: // com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel 
          return (T) new PhoneAuthenticationViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getLocalRepository(), viewModelCImpl.getTransactionRepository(), viewModelCImpl.getBankRepository());

          case 8: // com.selvetia.totogaming.application.profile.ProfileViewModel 
          return (T) new ProfileViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getTransactionRepository());

          case 9: // com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel 
          return (T) new QuickSignInViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), this.componentImpl.loadingState.get(), viewModelCImpl.getStoreRepository(), viewModelCImpl.getSignInHelper());

          case 10: // com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel 
          return (T) new RegistrationViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getStoreRepository(), viewModelCImpl.getSignInHelper(), viewModelCImpl.getLocalRepository(), viewModelCImpl.getTransactionRepository(), viewModelCImpl.getBankRepository());

          case 11: // com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel 
          return (T) new SendCodeVerificationViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getLocalRepository(), viewModelCImpl.getTransactionRepository(), viewModelCImpl.getBankRepository());

          case 12: // com.selvetia.totogaming.application.splash.SplashViewModel 
          return (T) new SplashViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), this.componentImpl.loadingState.get(), viewModelCImpl.getStoreRepository(), viewModelCImpl.getSignInHelper());

          case 13: // com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel 
          return (T) new VerifyViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getLocalRepository(), viewModelCImpl.getTransactionRepository(), viewModelCImpl.getBankRepository());

          case 14: // com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel 
          return (T) new WithdrawalViewModel(dagger.hilt.android.internal.modules.a_2.a(this.componentImpl.applicationContextModule), viewModelCImpl.getDepositDao());

          // Ids outside 0 to 14 never come from initialize(); reaching this line means a case and
          // a field are out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It has no bindings of its own; it injects activity fields from the
   * root and creates fragment and view-model builders.
   */
  private static final class ActivityCImpl extends ActivityComponent {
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
      injectMainActivity(arg0);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * AuthenticationActivity gets no fields from this component, so this method leaves it
     * unchanged.
     */
    @Override
    public void inject(AuthenticationActivity arg0) {
    }

    @Override
    public fj.c_2 e() {
      return new FragmentCBuilder(componentImpl, activityRetainedImpl, activityCImpl);
    }

    /**
     * Combines the set of view-model keys from f() with a new ViewModelCBuilder. The keys in f()
     * must describe the same view models as the map in ViewModelCImpl.a().
     */
    @Override
    public gj.a_2.c_2 a() {
      return gj.b_2.a( f(), new ViewModelCBuilder(componentImpl, activityRetainedImpl));
    }

    @SuppressWarnings("CanIgnoreReturnValueSuggester")
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityInjector.injectActivityField(instance, componentImpl.loadingState.get());
      return instance;
    }

    @SuppressWarnings("CanIgnoreReturnValueSuggester")
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectSessionStorage(instance, componentImpl.sessionStorage.get());
      SplashActivityInjector.injectServiceFactory(instance, componentImpl.serviceFactory.get());
      SplashActivityInjector.injectLocalStorage(instance, componentImpl.localStorage.get());
      SplashActivityInjector.injectDatabaseProvider(instance, componentImpl.databaseProvider.get());
      SplashActivityInjector.injectLoadingState(instance, componentImpl.loadingState.get());
      return instance;
    }

    /**
     * Fifteen names, one for each view model in ViewModelCImpl. The first six are separate
     * arguments and the rest go in the array. Adding a view model means adding its name both here
     * and to the map.
     */
    public Set<String> f() {
      return mg.y_2.R(AuthenticationViewModelKey.getViewModelKey(), CallBackViewModelNameResolver.resolveClassName(), DepositHistoryViewModelNameProvider.getClassName(), DepositViewModelResolver.resolveName(), IdentificationViewModelKey.getViewModelKey(), TranslatedViewModelNameProvider.getTranslatedViewModelName(), new String[]{MyProfileViewModelKey.getViewModelKey(), PhoneAuthenticationViewModelKey.getViewModelKey(), ProfileLabels.getLabel(), DecodedClassNames.getViewModelClassName(), RegistrationViewModelKey.getViewModelKey(), SendCodeVerificationViewModelNameProvider.getClassName(), SplashStrings.getSplashStrings(), VerifyViewModelNameProvider.getClassName(), WithdrawalViewModelKey.viewModelKey()});
    }
  }

  /**
   * Fragment-level component. Most inject methods set no fields; only AuthenticationFragment and
   * RegistrationFragment receive userLiveData.
   */
  private static final class FragmentCImpl extends FragmentComponent {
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
     * These empty inject methods are intentional: these fragments have no fields provided by this
     * component.
     */
    @Override
    public void inject(com.selvetia.totogaming.application.withdrawal.WithdrawalFragment2 arg0) {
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
      injectAuthenticationFragment(arg0);
    }

    @Override
    public void inject(com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.authentication.registration.RegistrationFragment2 arg0) {
    }

    @Override
    public void inject(com.selvetia.totogaming.application.authentication.registration.RegistrationFragment arg0) {
      injectRegistrationFragment(arg0);
    }

    /**
     * Uses the activity's view-model setup, so a fragment sees the same view-model keys as its
     * activity.
     */
    @Override
    public gj.a_2.c_2 a() {
      return activityCImpl.a();
    }

    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      // AuthenticationFragment shares the same userLiveData object as the root and UserRepository,
      // so changes made through one are visible to the other.
      AuthenticationFragmentHelper.setStateLiveData(instance, componentImpl.userLiveData.get());
      return instance;
    }

    private com.selvetia.totogaming.application.authentication.registration.RegistrationFragment injectRegistrationFragment(
        com.selvetia.totogaming.application.authentication.registration.RegistrationFragment instance) {
      RegistrationFragmentAccessor.setRegistrationObserver(instance, componentImpl.userLiveData.get());
      return instance;
    }
  }

  /**
   * Holds only the root, because the activity-retained component needs nothing else when it is
   * built.
   */
  private static final class ActivityRetainedCBuilder implements fj.b_2 {
    private final ApplicationComponentImpl componentImpl;

    private ActivityRetainedCBuilder(ApplicationComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(componentImpl);
    }
  }

  /**
   * Collects the Activity before build(). The Activity is checked in build() but not stored in
   * ActivityCImpl.
   */
  private static final class ActivityCBuilder implements fj.a_2 {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl;

    private Activity activity;

    private ActivityCBuilder(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityCBuilder a(Activity activity) {
      this.activity = jj.b_2.b(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      jj.b_2.a(activity, Activity.class);
      return new ActivityCImpl(componentImpl, activityRetainedImpl, activity);
    }
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = jj.b_2.b(applicationContextModule);
      return this;
    }

    /**
     * applicationContextModule must be set before build(); the check below is meant to reject a
     * missing one. applicationModule has no setter, so build() always creates a new
     * ApplicationModule. Every call to build() creates a separate graph that shares nothing with
     * graphs from earlier calls.
     */
    public ActivityRetainedSubcomponentBase build() {
      jj.b_2.a(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      return new ApplicationComponentImpl(applicationContextModule, applicationModule);
    }
  }

  /**
   * Lives between the root and the activity components. Its one provider is held in
   * activityRetainedViewModelFactory, and every activity built from it gets a reference to this
   * component.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedImpl = this;

    private lk.a_2<bj.a_2> activityRetainedViewModelFactory;

    private ActivityRetainedComponentImpl(ApplicationComponentImpl componentImpl) {
      this.componentImpl = componentImpl;

      initialize();

    }

    /**
     * Id 0 is the only case in the nested SwitchingProvider below.
     */
    private void initialize() {
      this.activityRetainedViewModelFactory = jj.a_2.a(new SwitchingProvider<bj.a_2>(componentImpl, activityRetainedImpl, 0));
    }

    @Override
    public bj.a_2 a() {
      return activityRetainedViewModelFactory.get();
    }

    /**
     * A new builder on each call. The activity itself is given to the builder, not to this
     * component.
     */
    @Override
    public fj.a_2 b() {
      return new ActivityCBuilder(componentImpl, activityRetainedImpl);
    }

    /**
     * Only id 0 exists. Its result is cached through activityRetainedViewModelFactory, so one call
     * to a() uses the same provider as the next.
     */
    private static final class SwitchingProvider<T> implements lk.a_2<T> {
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
          case 0: // bj.a_2 
          return (T) dagger.hilt.android.internal.managers.b_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. Each field holds a provider for one application-wide object; every other
   * component reads these same fields, so all users share the instance that a field's provider
   * returns.
   */
  private static final class ApplicationComponentImpl extends ActivityRetainedSubcomponentBase {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private final ApplicationModule applicationModule;

    private final ApplicationContextModule applicationContextModule;

    private lk.a_2<AppDataStore> scopeProvider;

    private lk.a_2<ApiClient> apiProvider;

    private lk.a_2<GeneralConfigDownloader> appSettingsProvider;

    private lk.a_2<s_2<Boolean>> loadingState;

    private lk.a_2<SessionStorage> sessionStorage;

    private lk.a_2<RemoteDataSource> remoteDataSource;

    private lk.a_2<s_2<Boolean>> networkStatusLiveData;

    private lk.a_2<DatabaseProvider> databaseProvider;

    private lk.a_2<AuthRepository> authRepository;

    private lk.a_2<ServiceFactory> serviceFactory;

    private lk.a_2<s_2<UserData>> userLiveData;

    private lk.a_2<DbRepository> dbRepository;

    private lk.a_2<ConfigDao> configDao;

    private lk.a_2<LocalStorage> localStorage;

    private lk.a_2<SignInRepository> signInRepository;

    private lk.a_2<CacheDao> cacheDao;

    private lk.a_2<Dispatcher> dispatcher;

    private ApplicationComponentImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, applicationModuleParam);

    }

    /**
     * Field injection for the application object. Only appSettingsProvider is set here, and its
     * get() also resolves scopeProvider and apiProvider.
     */
    @Override
    public void inject(MainApplication arg0) {
      injectMainApplication(arg0);
    }

    @Override
    public Set<Boolean> b() {
      return mg.y_2.J();
    }

    /**
     * Each call returns a new builder. Each activity-retained component built from it has its own
     * view-model factory provider and shares only this root.
     */
    @Override
    public fj.b_2 c() {
      return new ActivityRetainedCBuilder(applicationComponentImpl);
    }

    @SuppressWarnings("CanIgnoreReturnValueSuggester")
    private MainApplication injectMainApplication(MainApplication instance) {
      MainApplicationInjector.injectAppDependency(instance, appSettingsProvider.get());
      return instance;
    }

    /**
     * The order of these assignments follows the dependencies in SwitchingProvider.get().
     * Providers read other fields only when get() is called, so every field must be assigned
     * before the first get(). A dependency should also be assigned before anything that uses it:
     * scopeProvider and apiProvider come before appSettingsProvider (case 0), signInRepository and
     * dispatcher come before serviceFactory (case 5), and serviceFactory comes before the four
     * data providers (cases 13 to 16). Ids are not in field order, so changing an id also means
     * changing the matching case below.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      this.scopeProvider = jj.a_2.a(new SwitchingProvider<AppDataStore>(applicationComponentImpl, 1));
      this.apiProvider = jj.a_2.a(new SwitchingProvider<ApiClient>(applicationComponentImpl, 2));
      this.appSettingsProvider = jj.a_2.a(new SwitchingProvider<GeneralConfigDownloader>(applicationComponentImpl, 0));
      // loadingState (id 3) and networkStatusLiveData (id 9) have the same type, s_2<Boolean>.
      // Only the id keeps them apart, and swapping the ids would still compile while mixing up the
      // two values.
      this.loadingState = jj.a_2.a(new SwitchingProvider<s_2<Boolean>>(applicationComponentImpl, 3));
      this.sessionStorage = jj.a_2.a(new SwitchingProvider<SessionStorage>(applicationComponentImpl, 4));
      this.userLiveData = jj.a_2.a(new SwitchingProvider<s_2<UserData>>(applicationComponentImpl, 8));
      this.networkStatusLiveData = jj.a_2.a(new SwitchingProvider<s_2<Boolean>>(applicationComponentImpl, 9));
      this.authRepository = jj.a_2.a(new SwitchingProvider<AuthRepository>(applicationComponentImpl, 7));
      this.remoteDataSource = jj.a_2.a(new SwitchingProvider<RemoteDataSource>(applicationComponentImpl, 10));
      this.localStorage = jj.a_2.a(new SwitchingProvider<LocalStorage>(applicationComponentImpl, 11));
      this.signInRepository = jj.a_2.a(new SwitchingProvider<SignInRepository>(applicationComponentImpl, 6));
      this.dispatcher = jj.a_2.a(new SwitchingProvider<Dispatcher>(applicationComponentImpl, 12));
      this.serviceFactory = jj.a_2.a(new SwitchingProvider<ServiceFactory>(applicationComponentImpl, 5));
      this.databaseProvider = jj.a_2.a(new SwitchingProvider<DatabaseProvider>(applicationComponentImpl, 13));
      this.dbRepository = jj.a_2.a(new SwitchingProvider<DbRepository>(applicationComponentImpl, 14));
      this.configDao = jj.a_2.a(new SwitchingProvider<ConfigDao>(applicationComponentImpl, 15));
      this.cacheDao = jj.a_2.a(new SwitchingProvider<CacheDao>(applicationComponentImpl, 16));
    }

    /**
     * Builds an object based on its id. Each case must build exactly the type named in its
     * comment. The unchecked cast to T means a wrong case does not fail here; it fails later as a
     * ClassCastException where the value is used.
     */
    private static final class SwitchingProvider<T> implements lk.a_2<T> {
      private final ApplicationComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are taken through componentImpl's fields rather than built inline, so each
        // one reuses the field's provider instead of creating a second copy.
        switch (id) {
          case 0: // app.core.GeneralConfigDownloader 
          return (T) ServiceProviderFactory.provideService(componentImpl.scopeProvider.get(), componentImpl.apiProvider.get());

          case 1: // store.AppDataStore 
          return (T) SchedulerProvider.provide();

          case 2: // api.ApiClient 
          return (T) RepositoryProviderFactory.provideRepository();

          case 3: // androidx.lifecycle.s_2<java.lang.Boolean> 
          return (T) LoadingProvider.provide(componentImpl.applicationModule);

          case 4: // session.SessionStorage 
          return (T) ClockProvider.provide(componentImpl.applicationModule);

          case 5: // service.ServiceFactory 
          // serviceFactory needs signInRepository, which needs authRepository, remoteDataSource
          // and localStorage. authRepository in turn needs sessionStorage, userLiveData and
          // networkStatusLiveData. The first get() here therefore resolves that whole chain. A
          // cycle back to serviceFactory from any of these providers would recurse without end.
          return (T) WalletProvider.provide(componentImpl.applicationModule, componentImpl.signInRepository.get(), componentImpl.dispatcher.get());

          case 6: // auth.SignInRepository 
          return (T) ModelProvider.provide(componentImpl.applicationModule, componentImpl.authRepository.get(), componentImpl.remoteDataSource.get(), componentImpl.localStorage.get());

          case 7: // auth.AuthRepository 
          return (T) StateProvider.provide(componentImpl.applicationModule, componentImpl.sessionStorage.get(), componentImpl.userLiveData.get(), componentImpl.networkStatusLiveData.get());

          case 8: // androidx.lifecycle.s_2<player.UserData> 
          return (T) ListProvider.provide(componentImpl.applicationModule);

          case 9: // androidx.lifecycle.s_2<java.lang.Boolean> 
          return (T) ErrorProvider.provide(componentImpl.applicationModule);

          case 10: // remote.RemoteDataSource 
          return (T) SessionProvider.provide(componentImpl.applicationModule);

          case 11: // storage.LocalStorage 
          // localStorage reads userLiveData, loadingState and scopeProvider. These are the same
          // objects that activities and view models receive, so changes made through one are
          // visible to the others.
          return (T) ResultsProvider.provide(componentImpl.applicationModule, componentImpl.userLiveData.get(), componentImpl.loadingState.get(), componentImpl.scopeProvider.get());

          case 12: // dispatch.Dispatcher 
          return (T) RepositoryProvider.provide(componentImpl.applicationModule);

          case 13: // data.DatabaseProvider 
          return (T) OddsProvider.provide(componentImpl.applicationModule, componentImpl.serviceFactory.get());

          case 14: // data.DbRepository 
          return (T) StakeProvider.provide(componentImpl.applicationModule, componentImpl.serviceFactory.get());

          case 15: // data.ConfigDao 
          return (T) TicketProvider.provide(componentImpl.applicationModule, componentImpl.serviceFactory.get());

          case 16: // data.CacheDao 
          return (T) BetProvider.provide(componentImpl.applicationModule, componentImpl.serviceFactory.get());

          // Only ids 0 to 16 are handed out by initialize(). Any other id is a wiring mistake and
          // is reported with the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
