// Stand-in for the host's interface of its data-report core (no member is called here).
package com.yymobile.core.statistic

interface IDataReportCore
