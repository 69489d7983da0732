/*
 * Declares callbacks for a survey load's success or error message.
 */
package survey

import com.posthog.surveys.Survey

interface SurveyCallback {
    fun onSurveysLoaded(surveys: List<Survey>)

    fun onError(error: String)
}
