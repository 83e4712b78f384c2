package app.promo.mobile.editor.logo

import app.editor.logo.LogoService

/**
 * What the logo picker screen does for its list: add a logo, delete one, pick one and mark one as
 * the default. The list adapter talks to the screen through [LogoService]; each of its calls is
 * one of these actions.
 */
interface LogoPickerManager : LogoService {

    suspend fun add()

    suspend fun delete(id: String)

    suspend fun selectLogo(id: String)

    suspend fun setDefault(id: String, isDefault: Boolean)

    // The add tile asks for a new logo.
    override suspend fun getLogos() = add()

    override suspend fun deleteLogo(logoId: String) = delete(logoId)

    // A tap on a logo row selects that logo.
    override suspend fun setDefaultLogo(logoId: String) = selectLogo(logoId)

    override suspend fun updateLogo(logoId: String, makeDefault: Boolean) = setDefault(logoId, makeDefault)
}
