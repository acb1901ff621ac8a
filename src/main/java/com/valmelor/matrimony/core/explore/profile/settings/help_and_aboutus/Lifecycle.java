/*
 * Empty interface with no methods, implemented by FeedbackController.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

public interface Lifecycle
{
}
