/*
 * Empty ViewModel base class that adds nothing to the androidx ViewModel.
 */
package work.ralroto.common.base.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
