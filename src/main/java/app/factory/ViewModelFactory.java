/*
 * Supplies every listed screen model with one shared AppRepository through a lazily built,
 * process-wide factory. The first getInstance call builds the repository via RepositoryProvider
 * and keeps it in the single instance; create then matches the requested class against a fixed
 * list and constructs that model with the same repository. resetInstance drops the factory so the
 * next getInstance builds a fresh one with a freshly provided repository.
 */
package app.factory;

import android.annotation.SuppressLint;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.share.healthyproject.zalrerex.viewmodel.VideoPlayerViewModel;
import com.share.healthyproject.ui.disease.DiseaseViewModel;
import com.share.healthyproject.ui.loading.LoadingViewModel;
import com.share.healthyproject.ui.login.LoginViewModel;
import com.share.healthyproject.ui.login.PhoneLoginViewModel;
import com.share.healthyproject.ui.main.MainViewModel;
import com.share.healthyproject.ui.mine.AccountCancellationViewModel;
import com.share.healthyproject.ui.mine.BindingPhoneViewModel;
import com.share.healthyproject.ui.mine.FeedBackViewModel;
import com.share.healthyproject.ui.mine.MineViewModel;
import com.share.healthyproject.ui.mine.SetPasswordViewModel;
import com.share.healthyproject.ui.mine.SettingViewModel;
import com.share.healthyproject.ui.mine.YoungViewModel;
import com.share.healthyproject.ui.roster.ModifyInfoViewModel;
import com.share.healthyproject.ui.school.info.FillInformationViewModel;
import com.share.healthyproject.ui.webview.BaseWebViewModel;
import com.share.healthyproject.ui.webview.YouzanWebViewModel;
import com.share.healthyproject.ui.show.ShowViewModel;
import com.share.healthyproject.ui.camera.FourDiagnosticViewModel;
import com.share.healthyproject.ui.camera.TalraToCameraViewModel;
import com.share.healthyproject.ui.camera.FaceSurveyViewModel;
import com.share.healthyproject.ui.camera.FaceSurveyTwoViewModel;

import androidx.annotation.NonNull;

import data.AppRepository;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Volatile so that a thread reading instance outside the lock sees either null or a fully
     * constructed factory, which the double-checked getInstance relies on.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    /**
     * Passed unchanged to every model create builds, so all of them work against the same
     * repository object.
     */
    private final AppRepository repository;

    private ViewModelFactory(AppRepository repository) {
        this.repository = repository;
    }

    /**
     * Clears the cached factory so the next getInstance runs RepositoryProvider again; models
     * already created keep the old repository.
     */
    @VisibleForTesting
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Double-checked lazy initialisation: the unlocked check keeps later calls cheap, and the
     * second check inside the lock stops two threads that both saw null from each building a
     * factory.
     */
    public static ViewModelFactory getInstance() {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(RepositoryProvider.provideRepository());
                }
            }
        }
        return instance;
    }

    /**
     * Tests run top to bottom and the first hit wins. isAssignableFrom is true when the listed
     * class equals modelClass or is a subtype of it, so asking for a supertype of several listed
     * classes returns the earliest match; for example, if modelClass were a common parent of
     * PhoneLoginViewModel and LoginViewModel, a PhoneLoginViewModel would be returned. Reordering
     * these branches can therefore change which model is built.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(DiseaseViewModel.class)) {
            return (T) new DiseaseViewModel(repository);
        } else if (modelClass.isAssignableFrom(PhoneLoginViewModel.class)) {
            return (T) new PhoneLoginViewModel(repository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(repository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(repository);
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(repository);
        } else if (modelClass.isAssignableFrom(ModifyInfoViewModel.class)) {
            return (T) new ModifyInfoViewModel(repository);
        } else if (modelClass.isAssignableFrom(BindingPhoneViewModel.class)) {
            return (T) new BindingPhoneViewModel(repository);
        } else if (modelClass.isAssignableFrom(LoadingViewModel.class)) {
            return (T) new LoadingViewModel(repository);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(repository);
        } else if (modelClass.isAssignableFrom(BaseWebViewModel.class)) {
            return (T) new BaseWebViewModel(repository);
        }else if (modelClass.isAssignableFrom(FeedBackViewModel.class)){
            return (T) new FeedBackViewModel(repository);
        }else if (modelClass.isAssignableFrom(YouzanWebViewModel.class)){
            return (T) new YouzanWebViewModel(repository);
        }else if (modelClass.isAssignableFrom(AccountCancellationViewModel.class)){
            return (T) new AccountCancellationViewModel(repository);
        }else if (modelClass.isAssignableFrom(YoungViewModel.class)){
            return (T) new YoungViewModel(repository);
        }else if (modelClass.isAssignableFrom(SetPasswordViewModel.class)){
            return (T) new SetPasswordViewModel(repository);
        }else if (modelClass.isAssignableFrom(VideoPlayerViewModel.class)){
            return (T) new VideoPlayerViewModel(repository);
        }else if (modelClass.isAssignableFrom(FillInformationViewModel.class)) {
            return (T) new FillInformationViewModel(repository);
        }

        // The remaining classes are checked with separate if statements; since each branch
        // returns, the effect is the same as continuing the else-if chain.
        if (modelClass.isAssignableFrom(ShowViewModel.class)) {
            return (T) new ShowViewModel(repository);
        }
        if (modelClass.isAssignableFrom(FourDiagnosticViewModel.class)) {
            return (T) new FourDiagnosticViewModel(repository);
        }
        if (modelClass.isAssignableFrom(TalraToCameraViewModel.class)) {
            return (T) new TalraToCameraViewModel(repository);
        }
        if (modelClass.isAssignableFrom(FaceSurveyViewModel.class)) {
            return (T) new FaceSurveyViewModel(repository);
        }
        if (modelClass.isAssignableFrom(FaceSurveyTwoViewModel.class)) {
            return (T) new FaceSurveyTwoViewModel(repository);
        }

        // Any class not matched above ends here, so a new model type needs its own branch or
        // requesting it fails with this exception.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
