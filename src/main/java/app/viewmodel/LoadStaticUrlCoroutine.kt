/*
 * Awaits staticUrls, stores the url of the about entry whose name equals the link title, and
 * throws IllegalArgumentException if none matches.
 */
package app.viewmodel

import app.ext.app
import app.viewmodel.links.StaticLink

suspend fun loadStaticUrlCoroutine(
    manager: StaticUrlViewModel,
    sectionKey: StaticLink
) {
    val staticUrls = manager.app.profileRepository.staticUrls.await()
    val urlForSection = staticUrls.about.find { it.name == sectionKey.title } ?: throw IllegalArgumentException(
        "Could not find ${sectionKey.title} in StaticUrls"
    )

    manager.url.value = urlForSection.url
}
