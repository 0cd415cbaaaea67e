/*
 * An empty ViewModel that SettingFragment obtains scoped to its activity.
 */
package com.zaldalor.arlApplication.ui.setting

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel() {

}
