/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package com.valmelor.matrimony.core.explore.profile_details.basic_details;

public interface DetailsMarker {

}
