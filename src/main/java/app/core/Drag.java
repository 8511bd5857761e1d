package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.gallerypicker.PhotoViewPager;

import java.util.List;

/** A thumbnail dragged up out of the media strip (TouchDispatcher 20). */
public class Drag {
    public DragState dragState;
    public RecyclerView recycler;
    public float origX;
    public float origY;
    public List items;
    public View container;
    public PhotoViewPager pager;
    public DragListener dragListener;
}
