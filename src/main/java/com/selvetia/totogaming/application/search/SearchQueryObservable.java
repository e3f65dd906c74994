package com.selvetia.totogaming.application.search;

import androidx.appcompat.widget.SearchView;

/**
 * Turns SearchView text changes into a stream; submitting only clears focus and emits nothing.
 */
class SearchQueryObservable {

    static nj.h_2<String> observeQueries(SearchView searchView) {
        // A publish subject only passes on text typed after subscription, with no replay of
        // earlier values.
        kk.a_2<String> publishSubject = kk.a_2.w();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean b(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean a(String text) {
                // Every edit is emitted, including deletions down to an empty string; debouncing
                // and length checks happen downstream.
                publishSubject.g(text);
                return true;
            }
        });
        return publishSubject;
    }
}
