package app.model

import h5.m0_2

/**
 * Holder for the PageInfo object type used in paging.
 */
abstract class PageInfoType {
  companion object {
    val pageInfo: m0_2 = m0_2.a_2("PageInfo").a()
  }
}
