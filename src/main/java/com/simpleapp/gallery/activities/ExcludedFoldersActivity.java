package com.simpleapp.gallery.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.gallery.R;

import java.util.ArrayList;
import java.util.Collections;

import app.activities.ActivityUiHelper;
import app.binding.InflatedBinding;
import app.compose.lambdas.ActionDispatchLambda;
import app.layout.ViewBindingFactory;
import app.layout.ViewBindings;

/** The folders left out of the folder grid; a folder's remove button brings it back. */
public class ExcludedFoldersActivity extends ActivityUiHelper {
    public InflatedBinding binding;
    public ArrayList<String> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InflatedBinding) new ViewBindingFactory(this, 2).invoke();
        setContentView(binding.getRoot());
        setTitle(R.string.excluded_folders);
        binding.manageFoldersList.setLayoutManager(new LinearLayoutManager(this));
        binding.manageFoldersList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return folders.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_folder, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String path = folders.get(position);
                ((TextView) holder.itemView.findViewById(R.id.manage_folder_title)).setText(path);
                holder.itemView.findViewById(R.id.manage_folder_remove).setOnClickListener(view -> removeFolder(path));
            }
        });
        refreshFolders();
    }

    /** Takes the folder off the excluded list (ActionDispatchLambda 19) and shows the list again. */
    public void removeFolder(String path) {
        new ActionDispatchLambda(19, this).invoke(path);
    }

    /** Shows the excluded folders as saved now. */
    public void refreshFolders() {
        folders = new ArrayList<>(ViewBindings.config(this).getExcludedFolders());
        Collections.sort(folders);
        binding.manageFoldersList.getAdapter().notifyDataSetChanged();
        binding.manageFoldersPlaceholder.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
