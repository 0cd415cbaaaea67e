package com.zaldalor.arlApplication.data

/**
 * The state of a load, with its data once it has succeeded.
 */
data class Resource<out T>(val status: Status, val data: T?) {

    enum class Status { LOADING, SUCCESS, NETWORK_ERROR }

    companion object {
        fun <T> loading() = Resource<T>(Status.LOADING, null)

        fun <T> success(data: T?) = Resource(Status.SUCCESS, data)

        fun <T> networkError() = Resource<T>(Status.NETWORK_ERROR, null)
    }
}
