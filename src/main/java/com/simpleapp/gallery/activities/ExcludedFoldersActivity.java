package com.simpleapp.gallery.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.simpleapp.gallery.R;

import java.util.ArrayList;
import java.util.Collections;

import app.activities.ActivityUiHelper;
import app.adapters.EditableItemsAdapter;
import app.binding.InflatedBinding;
import app.compose.lambdas.ActionDispatchLambda;
import app.layout.ViewBindingFactory;
import app.layout.ViewBindings;

/**
 * The folders left out of the folder grid, one editable text row each (ComposeBlock 5); a row's
 * action icon brings its folder back (ActionDispatchLambda 19).
 */
public class ExcludedFoldersActivity extends ActivityUiHelper {
    public InflatedBinding binding;
    public final ArrayList<String> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InflatedBinding) new ViewBindingFactory(this, 2).invoke();
        setContentView(binding.getRoot());
        setTitle(R.string.excluded_folders);
        binding.manageFoldersList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list, so refreshFolders changes it in place and notifies
        // rather than replacing it.
        binding.manageFoldersList.setAdapter(new EditableItemsAdapter(this, folders, new ActionDispatchLambda(19, this)));
        refreshFolders();
    }

    /** Shows the excluded folders as saved now. */
    public void refreshFolders() {
        folders.clear();
        folders.addAll(ViewBindings.config(this).getExcludedFolders());
        // Folders are sorted in plain String order, so upper case comes before lower case.
        Collections.sort(folders);
        binding.manageFoldersList.getAdapter().notifyDataSetChanged();
        // The placeholder shows only when no folder is excluded.
        binding.manageFoldersPlaceholder.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
