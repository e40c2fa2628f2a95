/*
 * Declares the discount screen's view model, adding nothing to BooleanLiveDataViewModel.
 */
package discount;

import app.ui.BooleanLiveDataViewModel;

public final class DiscountViewModel extends BooleanLiveDataViewModel {

}
