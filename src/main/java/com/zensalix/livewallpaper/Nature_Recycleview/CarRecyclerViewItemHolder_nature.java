/*
 * Holds one card's title TextView and image view, found once in the constructor so that the
 * adapter can reuse them through the getters on every bind.
 */
package com.zensalix.livewallpaper.Nature_Recycleview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensalix.livewallpaper.R;

public class CarRecyclerViewItemHolder_nature extends RecyclerView.ViewHolder {

    private TextView carTitleText = null;

    private ImageView carImageView = null;



    public CarRecyclerViewItemHolder_nature(View itemView) {
        super(itemView);

        // With a null view, both fields stay null and both getters return null.
        if(itemView!=null) {
            carTitleText = itemView.findViewById(R.id.card_view_image_title);
            // The card layout holds a GifImageView here, which extends ImageView.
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
