/*
 * Shows one category of wallpaper drawables in a two-column grid. onCreate reads an integer extra
 * from the launching Intent and picks one of five builder methods. That method fills carItemList
 * with empty-titled items holding drawable ids. The list then goes to
 * CarRecyclerViewDataAdapter_nature, which displays the cards and sets the wallpaper, so the
 * builder must run before the adapter is created.
 */
package com.zensalix.livewallpaper.Nature_Recycleview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalix.livewallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class Nature_Folder extends AppCompatActivity {
    /**
     * Stays null unless the extra matches a handled value, in which case the grid shows no items.
     */
    private List<CarRecyclerViewItem_nature> carItemList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nature__folder);

        // The key must match the sender's spelling exactly; a missing key gives -1, which selects
        // no list.
        int postion=getIntent().getExtras().getInt("postion",-1);
        // Values 3 to 7 pick autumn, mountain, rainy, spring and sunset in that order, so 5 gives
        // eight rainy items; any other value leaves the list null.
        if(postion==3)
        {

            initializeCarItemList_Autumn();
        }
        else if(postion==4)
        {

            initializeCarItemList_Mountain();
        }
        else if(postion==5)
        {

            initializeCarItemList_Rainy();
        }
        else if(postion==6)
        {

            initializeCarItemList_Spring();
        }
        else if(postion==7)
        {
            initializeCarItemList_Sunset();
        }






        RecyclerView categoryRecyclerView = findViewById(R.id.recycleview);


        // With two columns, index 0 and index 1 share the first row, so the adapter's
        // even-position ad rule covers the left column.
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // This activity is the Context the adapter uses for Glide, the ad and WallpaperManager.
        categoryRecyclerView.setAdapter(new CarRecyclerViewDataAdapter_nature(this,carItemList));
    }

    /**
     * Each builder fills the list only while it is still null, so a second call keeps the first
     * list. All titles are empty strings, so the cards show no visible title and differ only by
     * drawable. This category has six items.
     */
    private void initializeCarItemList_Autumn() {
        if(carItemList == null) {
            carItemList = new ArrayList<CarRecyclerViewItem_nature>();


            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.autum_one));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.autum_two));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.autum_three));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.autum_four));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.autum_five));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.autum_six));

        }

    }

    /**
     * Eight items; the second drawable is also the adapter's loading placeholder.
     */
    private void initializeCarItemList_Mountain() {
        if(carItemList == null) {
            carItemList = new ArrayList<CarRecyclerViewItem_nature>();


            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.mountain_one));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.mounntain_two));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.mountain_three));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.mountain_four));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.mountain_five));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.mountain_six));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.mountain_seven));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.mountain));


        }

    }

    /**
     * Eight items; list order is grid order, which also decides which cards take the ad path.
     */
    private void initializeCarItemList_Rainy() {
        if(carItemList == null) {
            carItemList = new ArrayList<CarRecyclerViewItem_nature>();


            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.rainy_one));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.rainy_two));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.rainy_thre));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.rainy_four));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.rainy_five));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.rainy_six));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.rainy_seven));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.rainy_eight));


        }

    }

    /**
     * Six items; positions 0, 2 and 4 are the ones that may show the interstitial.
     */
    private void initializeCarItemList_Spring() {
        if(carItemList == null) {
            carItemList = new ArrayList<CarRecyclerViewItem_nature>();


            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.spring_one));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.spring_two));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.spring_thre));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.spring_four));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.spring_five));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.spring_six));


        }

    }

    /**
     * Six items, built the same way as the other categories.
     */
    private void initializeCarItemList_Sunset() {
        if(carItemList == null) {
            carItemList = new ArrayList<CarRecyclerViewItem_nature>();


            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.sunset_one));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.sunset_two));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.sunset_three));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.sunset_four));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.sunset_five));
            carItemList.add(new CarRecyclerViewItem_nature("",R.drawable.sunset_six));

        }

    }


}
