package app.editor.media

import app.util.bodyOrNull

/**
 * Retrieves the Plan Details from the server.
 */
internal suspend fun UserPlanViewModel.getPlans() = api.call { fetchPlans(true, limit) }.bodyOrNull()?.plans
