package com.evnerio.uglyface.utils

/**
 * The one setting for where the app's content comes from: unset, each URL keeps its given host;
 * the system property "uglyface.content" (e.g. "http://127.0.0.1:8089") replaces the scheme and
 * host of every URL that the app builds and keeps the path.
 */
fun contentUrl(url: String): String {
    val host = System.getProperty("uglyface.content") ?: return url
    return host.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "")
}
