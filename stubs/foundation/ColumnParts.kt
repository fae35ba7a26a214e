// foundation.PaddingValues: Compose foundation's PaddingValues under the name the first commit uses (Arrangements / ColumnPolicies / ColumnScopeInstance are in Java: they call compiled composables).
package foundation

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
