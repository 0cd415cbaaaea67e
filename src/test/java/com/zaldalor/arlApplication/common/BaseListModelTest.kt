/*
 * Writes models into a Parcel and reads them back through their CREATOR, to check that the fields
 * survive.
 */
package com.zaldalor.arlApplication.common

import android.os.Parcel
import android.os.Parcelable
import com.zaldalor.arlApplication.AppTest
import com.zaldalor.arlApplication.ui.news.NewsListModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseListModelTest : AppTest() {

    /**
     * The position has to be rewound to 0 because writing leaves it at the end of the data.
     * recycle hands the parcel back only after the copy is built.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun baseListModelSurvivesAParcelRoundTrip() {
        val model = BaseListModel(3)
        val copy = roundTrip(model, BaseListModel.CREATOR)
        assertEquals(3, copy.itemType)
        assertEquals(model.itemId, copy.itemId)
    }

    @Test
    fun newsListModelSurvivesAParcelRoundTrip() {
        val news = NewsListModel(7, "https://example.com/a.png", "Title", "Detail")
        @Suppress("UNCHECKED_CAST")
        val creator = NewsListModel::class.java.getField("CREATOR").get(null) as Parcelable.Creator<NewsListModel>
        assertEquals(news, roundTrip(news, creator))
    }
}
