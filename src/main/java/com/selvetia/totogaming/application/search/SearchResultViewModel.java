/*
 * Adds nothing to BaseMatchUpdateViewModel beyond a constructor that takes the Application.
 */
package com.selvetia.totogaming.application.search;

import android.app.Application;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;

public class SearchResultViewModel extends BaseMatchUpdateViewModel {

    public SearchResultViewModel(Application application) {
        super(application);
    }
}
