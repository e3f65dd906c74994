/*
 * Screen that lists the document types held in the app-wide config and hands the chosen one to a
 * callback set from outside. setupRecyclerView runs in onViewCreated and gives the adapter the
 * listener value current at that moment. So setDocumentListener must be called before the view is
 * created; a later call does not reach the existing adapter. The toolbar's back arrow hides the
 * keyboard and then acts as a system back press.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import app.core.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import attachment.DocumentTypeCallback;

import app.base.ui.BaseActivityFragment;

import app.binding.UploadDocumentsBinding;

public final class SelectDocumentTypeFragment extends BaseActivityFragment<UploadDocumentsBinding> {

    private DocumentTypeCallback listener;

    private void setupRecyclerView() {
        binding.documentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reads the document types from AppConfig each time the view is built; the new adapter
        // keeps this list and listener for its whole life.
        binding.documentsList.setAdapter(new AttachDocumentAdapter(AppConfig.getInstance().getDocumentTypes(), listener));
    }

    private void onNavigationBackClick(View v) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    public static SelectDocumentTypeFragment newInstance() {
        return new SelectDocumentTypeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = UploadDocumentsBinding.inflate(inflater, container, false);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationBackClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the listener with the fragment, not with its view: a view recreated from the back
        // stack builds its adapter with the same listener.
        listener = null;
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean loading) {
        // Uses the binding assigned in onCreateView.
        binding.loadingContainer.setLoading(loading);
    }

    /**
     * A null listener leaves the list shown, but taps do nothing because the adapter checks for
     * it.
     */
    void setDocumentListener(DocumentTypeCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }
}
