/*
 * Defers a load-more step of a RecyclerView adapter module until run is called. The constructor
 * used fixes the mode, and run hands the layout manager and module to one of two static methods of
 * BaseLoadMoreModule.
 */
package app.loadmore;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements Runnable {

	public final RecyclerView.LayoutManager layoutManager;
	public final BaseLoadMoreModule loadMoreModule;
	public final int mode;

	/**
	 * Only the argument order tells the constructors apart: this one sets mode 0 and the one below
	 * sets mode 1.
	 */
	public LoadMoreRunnable(BaseLoadMoreModule module, RecyclerView.LayoutManager manager) {
		mode = 0;

		loadMoreModule = module;
		layoutManager = manager;
	}

	public LoadMoreRunnable(RecyclerView.LayoutManager manager, BaseLoadMoreModule module) {
		mode = 1;

		layoutManager = manager;
		loadMoreModule = module;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0: {

				final BaseLoadMoreModule module = loadMoreModule;

				BaseLoadMoreModule.a(layoutManager, module);

				break;
			}

			default: {

				final BaseLoadMoreModule module = loadMoreModule;

				BaseLoadMoreModule.b(layoutManager, module);

				break;
			}
		}
	}
}
