/*
 * Turns a SearchView's text changes into an Rx stream: each change is pushed into a
 * PublishSubject, while a submit only clears focus. Installing the listener replaces any earlier
 * one on that SearchView, so only the most recently returned stream receives text. The stream
 * never completes.
 */
package com.selvetia.totogaming.application.search;

import androidx.appcompat.widget.SearchView;

class SearchQueryObservable {

    static io.reactivex.Observable<String> observeQueries(SearchView searchView) {
        io.reactivex.subjects.PublishSubject<String> publishSubject = io.reactivex.subjects.PublishSubject.create();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                publishSubject.onNext(text);
                return true;
            }
        });
        return publishSubject;
    }
}
