package com.lanvedor.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SearchView;

import app.core.ActivityBase2;
import app.core.SearchTextListener;
import app.standin.WebImageSearchService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picks an image from those the web image search finds for the submitted text (SearchTextListener
 * mode 16), started with the extras "output" (the file the picked image is written to) and
 * "query" (the text searched first). A tap writes the image there and returns its address.
 */
public class WebImagePicker extends ActivityBase2 {
    /** How many images a search shows, and their size in pixels. */
    public static final int IMAGE_COUNT = 8;
    public static final int IMAGE_SIZE = 320;

    public SearchView searchView;
    /** The images found, one view each, in the order the search gave them. */
    public LinearLayout imageList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchView = new SearchView(this);
        searchView.setIconifiedByDefault(false);
        SearchTextListener.attach(searchView, this, 16);
        imageList = new LinearLayout(this);
        imageList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(imageList);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(searchView);
        screen.addView(scroll);
        setContentView(screen);
        String query = getIntent().getStringExtra("query");
        if (query != null && !query.trim().isEmpty()) {
            searchView.setQuery(query, true);
        }
    }

    /** Shows the images the web image search finds for the search field's text. */
    public void loadImages() {
        imageList.removeAllViews();
        for (Bitmap image : WebImageSearchService.search(searchView.getQuery().toString(), IMAGE_COUNT, IMAGE_SIZE)) {
            ImageView view = new ImageView(this);
            view.setImageBitmap(image);
            view.setOnClickListener(v -> pick(image));
            imageList.addView(view);
        }
    }

    /** Writes the image as a JPEG to the asked file and returns that file's address; nothing when it cannot be written. */
    public void pick(Bitmap image) {
        Uri output = getIntent().getParcelableExtra("output");
        File file = new File(output.getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(output));
        finish();
    }
}
