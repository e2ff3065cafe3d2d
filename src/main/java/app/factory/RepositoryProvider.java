/*
 * Builds an AppRepository from an ApiServiceImpl wrapping RetrofitClient's API service for
 * argument 1, plus the UserStoreImpl instance.
 */
package app.factory;

import app.api.ApiServiceImpl;
import app.config2.RetrofitClient;
import app.session.UserStoreImpl;

import data.AppRepository;

public class RepositoryProvider {

    public static AppRepository provideRepository() {
        ApiServiceImpl apiService = ApiServiceImpl.getInstance(RetrofitClient.getApiService(1));
        UserStoreImpl userStore = UserStoreImpl.getInstance();
        return AppRepository.getInstance(apiService, userStore);
    }
}
