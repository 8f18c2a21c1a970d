/*
 * ViewModel with no state or methods beyond those inherited.
 */
package cn.ralroto.toolbox;

import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {
}
