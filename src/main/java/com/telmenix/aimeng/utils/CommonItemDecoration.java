/*
 * Gives RecyclerView items even outer margins and inner gaps by filling each item's offset
 * rectangle from its adapter position. getItemOffsets reads the layout manager and its
 * orientation, then hands off to one of four helpers: single-line vertical or horizontal lists, or
 * multi-span vertical or horizontal grids. The four margins frame the list as a whole, spacing is
 * the gap along the horizontal axis, and verticalSpacing is the gap along the vertical axis, all
 * in pixels.
 */
package com.telmenix.aimeng.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 列表左右间距、margin均一化
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The total gap between horizontally adjacent items; the list and horizontal-grid helpers give
     * each side half of it.
     */
    private int spacing;
    /**
     * The gap between vertically adjacent items, applied above items in lists and mostly below
     * items in vertical grids.
     */
    private int verticalSpacing;
    private int topMargin;
    private int bottomMargin;
    private int leftMargin;
    private int rightMargin;

    public CommonItemDecoration(int spacing, int verticalSpacing) {
        this(spacing, verticalSpacing, 0, 0, 0, 0);
    }

    /**
     * For example, margin 16 gives 16 on all four outer edges.
     */
    public CommonItemDecoration(int spacing, int verticalSpacing, int margin) {
        this(spacing, verticalSpacing, margin, margin, margin, margin);
    }

    /**
     * Parameters run left, top, right, bottom, the same order as Rect.set.
     */
    public CommonItemDecoration(int spacing, int verticalSpacing, int leftMargin , int topMargin, int rightMargin, int bottomMargin) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // parent.getAdapter() must be non-null whenever offsets are requested.
        int itemCount = parent.getAdapter().getItemCount();

        // GridLayoutManager is tested first because it extends LinearLayoutManager and would
        // otherwise be caught by the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = lm.getSpanCount();
            //上下滑动
            if (GridLayoutManager.VERTICAL == lm.getOrientation()) {
                // A one-span grid is laid out like a plain list, which also avoids the division by
                // spanCount - 1 in the grid helper.
                if(spanCount == 1) {
                    getVerticalOffsets(outRect, position, itemCount);
                }else {
                    getVerticalGridOffsets(outRect, position, itemCount, spanCount);
                }
            } else if (lm.getOrientation() == GridLayoutManager.HORIZONTAL) { //左右滑动
                if(spanCount == 1) {
                    getHorizontalOffsets(outRect, position, itemCount);
                }else {
                    getHorizontalGridOffsets(outRect, position, itemCount, spanCount);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
            //上下滑动
            if (LinearLayoutManager.VERTICAL == lm.getOrientation()) {
                getVerticalOffsets(outRect, position, itemCount);
            } else if (lm.getOrientation() == LinearLayoutManager.HORIZONTAL) { //左右滑动
                getHorizontalOffsets(outRect, position, itemCount);
            }
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {

        }

    }

    private void getVerticalOffsets(Rect outRect, int position, int itemCount) {
        // Every item gets the side margins. Only the first gets topMargin, later items get
        // verticalSpacing above them, and the last gets bottomMargin. With a single item, the
        // position 0 branch wins, so it gets topMargin but no bottomMargin.
        if (position == 0) {
          outRect.set(leftMargin, topMargin, rightMargin, 0);
        } else if (position == itemCount - 1) {
          outRect.set(leftMargin, verticalSpacing, rightMargin, bottomMargin);
        } else {
          outRect.set(leftMargin, verticalSpacing, rightMargin, 0);
        }
    }

    private void getHorizontalOffsets(Rect outRect, int position, int itemCount) {
        if (position == 0) {
            // Neighbours each give spacing/2, so the gap between items is spacing after integer
            // division; for example, spacing 5 gives 2 + 2 = 4 pixels.
            outRect.set(leftMargin, topMargin, spacing/2, bottomMargin);
        } else if (position == itemCount -1) {
            outRect.set(spacing/2, topMargin, rightMargin, bottomMargin);
        } else {
            outRect.set(spacing/2, topMargin, spacing/2, bottomMargin);
        }
    }

    private void getVerticalGridOffsets(Rect outRect, int position, int itemCount, int spanCount) {
        // This is called only with spanCount > 1, which the division by spanCount - 1 needs.
        // Example: 3 spans, margins 12 and spacing 6 give calcuWidth 12 and a step of -6.
        // Left/right then come out as 12/0, 6/6 and 0/12 across the columns, 12 for each.
        int calcuWidth = (leftMargin + rightMargin + spacing*(spanCount - 1))/spanCount;
        // rows is itemCount divided by spanCount, rounded up; for example, 7 items in 3 spans give
        // 3.
        int rows = itemCount/spanCount + (itemCount%spanCount == 0 ? 0 : 1);
        // column is the index of the group of spanCount items this position falls in; for example,
        // position 6 with 3 spans gives 2, the last of those 3 rows.
        int column = position/spanCount;
        int left = 0, right = 0;
        // This is 1-based: positions 0, 1 and 2 in a 3-span grid give 1, 2 and 3.
        int columnInRow = (position%spanCount) + 1;
        left = (columnInRow - 1)*((calcuWidth - rightMargin - leftMargin) /(spanCount - 1)) + leftMargin;
        right = calcuWidth - left;
        // Edge columns are pinned to the outer margins. For the first column this matches the
        // formula; for the last, it replaces calcuWidth - left, which truncation in the divisions
        // can shift.
        if(position%spanCount == 0) {
            left = leftMargin;
        }else if(columnInRow == spanCount) {
            right = rightMargin;
        }
        // The first row gets topMargin above and verticalSpacing below, middle rows get
        // verticalSpacing below, and the last row gets bottomMargin. A grid of one row takes the
        // first branch and so gets no bottomMargin.
        if(column == 0) {
          outRect.set(left, topMargin, right, verticalSpacing);
        }else if(column == rows -1) {
          outRect.set(left, 0, right, bottomMargin);
        }else {
          outRect.set(left, 0, right, verticalSpacing);
        }
    }

    private void getHorizontalGridOffsets(Rect outRect, int position, int itemCount, int spanCount) {
        // Each group of spanCount consecutive positions fills one vertical strip, and rows counts
        // those strips; for example, 7 items in 3 spans give 3.
        int rows = itemCount/spanCount + (itemCount%spanCount == 0 ? 0 : 1);
        int column = position/spanCount;
        // The result is 1 for the first item of a strip and 0 for the last. For example, with 3
        // spans position 5 gives 0, so it gets verticalSpacing above, bottomMargin below, and
        // spacing/2 on both sides, since strip 1 is neither the first nor the last.
        int columnInRow = (position + 1)%spanCount;
        if(columnInRow == 1) {
          outRect.set(column == 0 ? leftMargin : spacing/2, topMargin, column == rows - 1 ? rightMargin : spacing/2, 0);
        }else if(columnInRow == 0) {
          outRect.set(column == 0 ? leftMargin : spacing/2, verticalSpacing, column == rows - 1 ? rightMargin : spacing/2,bottomMargin);
        }else {
          outRect.set(column == 0 ? leftMargin : spacing/2, verticalSpacing, column == rows - 1 ? rightMargin : spacing/2, 0);
        }
    }
}
