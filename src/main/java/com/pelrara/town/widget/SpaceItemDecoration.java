/*
 * Computes the gap RecyclerView leaves around each item from up to six spacing values chosen by
 * the constructor. Fields that a constructor does not set stay 0, so no gap appears on those
 * sides. getItemOffsets uses the child's adapter position to choose start, end or regular gaps.
 */
package com.pelrara.town.widget;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Sets per-item offsets for a RecyclerView: the first item gets the start gaps, the last gets end
 * gaps, and every other item gets the regular gaps on its right and bottom only.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Right-hand gap for every item except the last, which uses mHorizontalEndSpace instead.
	 */
	private int mHorizontalSpace;
	private int mVerticalSpace;
	private int mHorizontalStartSpace;
	private int mHorizontalEndSpace;
	private int mVerticalStartSpace;
	private int mVerticalEndSpace;

	public SpaceItemDecoration(int horizontalSpace) {
		mHorizontalSpace = horizontalSpace;
		mVerticalSpace = 0;
	}

	public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
		mHorizontalSpace = horizontalSpace;
		mVerticalSpace = verticalSpace;
	}

	/**
	 * Leaves both start values and mHorizontalEndSpace at 0, so the last item gets only a bottom
	 * gap of verticalEndSpace.
	 */
	public SpaceItemDecoration(int horizontalSpace, int verticalSpace, int verticalEndSpace) {
		mHorizontalSpace = horizontalSpace;
		mVerticalSpace = verticalSpace;
		mVerticalEndSpace = verticalEndSpace;
	}

	public SpaceItemDecoration(int direction, int startSpace, int endSpace, int otherDirectionSpace) {
		// Any value other than LinearLayoutManager.HORIZONTAL, VERTICAL included, fills the
		// vertical fields, and the other axis keeps zero start, end and regular gaps.
		if (direction == LinearLayoutManager.HORIZONTAL) {
			mHorizontalStartSpace = startSpace;
			mHorizontalEndSpace = endSpace;
			mHorizontalSpace = otherDirectionSpace;
		} else {
			mVerticalStartSpace = startSpace;
			mVerticalEndSpace = endSpace;
			mVerticalSpace = otherDirectionSpace;
		}
	}

	public SpaceItemDecoration(int horizontalStartSpace, int horizontalEndSpace, int horizontalSpace, int verticalStartSpace,
							   int verticalEndSpace, int verticalSpace) {
		mHorizontalStartSpace = horizontalStartSpace;
		mHorizontalEndSpace = horizontalEndSpace;
		mHorizontalSpace = horizontalSpace;
		mVerticalStartSpace = verticalStartSpace;
		mVerticalEndSpace = verticalEndSpace;
		mVerticalSpace = verticalSpace;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// outRect may still hold values from an earlier child, so it is cleared first; any side
		// not set below stays 0.
		outRect.set(0, 0, 0, 0);

		// With a single item, position 0 takes the first branch, so no end gaps are applied.
		int itemPosition = parent.getChildAdapterPosition(view);
		if (itemPosition == 0) {
			outRect.left = mHorizontalStartSpace;
			outRect.top = mVerticalStartSpace;
			outRect.right = mHorizontalSpace;
			outRect.bottom = mVerticalSpace;
		} else if (itemPosition == (parent.getLayoutManager().getItemCount() - 1)) {
			outRect.right = mHorizontalEndSpace;
			outRect.bottom = mVerticalEndSpace;
		} else {
			outRect.right = mHorizontalSpace;
			outRect.bottom = mVerticalSpace;
		}
	}

}
