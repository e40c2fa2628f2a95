package loyalty

import androidx.lifecycle.ViewModel

/** The forbidden screen's view model: the screen shows its arguments only. */
class BannerDetailBase : ViewModel()
