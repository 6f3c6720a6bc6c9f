package com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities

/** Use case for selecting a ranging method. */
public interface SelectRangingMethodUseCase {
  /**
   * Selects an available ranging method from the [rangingMethods] list. If the list is empty, all
   * ranging methods are considered.
   */
  public suspend operator fun invoke(
    nodeId: String,
    rangingMethods: List<Int> = emptyList(),
  ): Int?
}
