package app.editor.media

import app.util.bodyOrNull

/**
 * Retrieves the user's plan from the server.
 */
internal suspend fun UserPlanViewModel.getUserPlan() = api.call { fetchUserPlan() }.bodyOrNull()
