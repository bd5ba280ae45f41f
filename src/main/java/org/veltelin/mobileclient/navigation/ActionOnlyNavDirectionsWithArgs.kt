package org.veltelin.mobileclient.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action with its arguments ready made.
 */
data class ActionOnlyNavDirectionsWithArgs(
    override val actionId: Int,
    override val arguments: Bundle
) : NavDirections
