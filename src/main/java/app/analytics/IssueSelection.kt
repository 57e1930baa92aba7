/*
 * Shared process-wide across screens; holds NONE until another issue is stored.
 */
package app.analytics

import j.a.a.roadside.RoadsideIssueType

/**
 * The roadside issue the user picked for the request being prepared.
 */
object IssueSelection {
    var selectedIssue: RoadsideIssueType = RoadsideIssueType.NONE
}
