package converter

import ua.torreren.app.data.model.City
import ua.torreren.app.data.network.entity.api.ApiCity

class CityConverter : Converter<ApiCity, City> {
    override fun convert(input: ApiCity) = City(input.id, input.name, input.region)
}
