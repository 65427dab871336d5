/*
 * Holds the title TextView and image ImageView found in one inflated grid cell, so
 * CarRecyclerViewDataAdapter can rebind recycled cells without looking them up again; if itemView
 * is null, both stay null.
 */
package com.zensalix.livewallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CarRecyclerViewItemHolder extends RecyclerView.ViewHolder {

    private TextView carTitleText = null;
    private ImageView carImageView = null;

    public CarRecyclerViewItemHolder(View itemView) {
        super(itemView);

        if(itemView != null)
        {
            carTitleText = itemView.findViewById(R.id.card_view_image_title);
            carImageView = itemView.findViewById(R.id.card_view_image);
        }
    }

    public TextView getCarTitleText() {
        return carTitleText;
    }

    public ImageView getCarImageView() {
        return carImageView;
    }
}
