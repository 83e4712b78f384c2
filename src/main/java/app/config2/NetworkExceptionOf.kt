package app.config2

/** The same test as Throwable.isNetworkException, for callers that pass the error as argument. */
fun isNetworkException(error: Throwable): Boolean = error.isNetworkException()
