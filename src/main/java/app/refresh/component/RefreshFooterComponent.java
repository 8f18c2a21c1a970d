/*
 * Extends the header contract with a setter for the no-more-data state.
 */
package app.refresh.component;

public interface RefreshFooterComponent extends RefreshHeaderComponent {

    boolean setNoMoreData(boolean noMoreData);
}
