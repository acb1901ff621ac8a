/*
 * Store implementation with no members, created by each FeedbackController.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

public class MemoryStore implements Store
{
}
