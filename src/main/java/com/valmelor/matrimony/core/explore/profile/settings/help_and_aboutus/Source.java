package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

/**
 * Declares no members; FeedbackController keeps whatever instance it is passed.
 */
public interface Source
{
}
