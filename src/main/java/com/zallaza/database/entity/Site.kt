/*
 * A site row whose id is generated when left at 0; only key is required.
 */
package com.zallaza.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Site(
    val key: String,
    val name: String? = null,
    val searchable: Int? = null,
    val changeable: Int? = null,
    val recordable: Int? = null,
    val configId: Int? = null,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
)
